package app.db.crud;

import android.database.sqlite.SQLiteDatabase;

import id.talmenix.dmnutriassist.app.db.model.Cholesterol;

/**
 * Inserts one cholesterol row from the model's getters. ID_ is not among the written columns.
 */
public final class CholesterolInsertTask extends q9.h_2 implements p9.l_2 {

    public final Cholesterol cholesterol;


    @Override

    public Object c(Object it) {

        SQLiteDatabase database = (SQLiteDatabase) it;

        t.d_2.f(database, "$this$use");

        // Column names must match TABLE_CHOLESTEROL exactly. The insert call's result is returned
        // unchanged.
        return da.e_2.e(database, "TABLE_CHOLESTEROL", new k9.d_2[]{new k9.d_2<>("CHOLESTEROL_LEVEL", this.cholesterol.getCholesterolLevel()), new k9.d_2<>("RECORD_DATE", this.cholesterol.getRecordDate()), new k9.d_2<>("RECORD_TIME", this.cholesterol.getRecordTime()), new k9.d_2<>("RECORD_DATE_TIME", this.cholesterol.getRecordDateTime()), new k9.d_2<>("RECORD_NOTE", this.cholesterol.getRecordNote())});
    }

    public CholesterolInsertTask(Cholesterol cholesterol) {
        super(1);
        this.cholesterol = cholesterol;
    }

}
