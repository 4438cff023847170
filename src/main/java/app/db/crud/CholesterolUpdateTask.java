package app.db.crud;

import android.database.sqlite.SQLiteDatabase;

import id.talmenix.dmnutriassist.app.db.model.Cholesterol;

public final class CholesterolUpdateTask extends q9.h_2 implements p9.l_2 {

    public final Cholesterol cholesterol;


    @Override

    public Object c(Object it) {

        SQLiteDatabase database = (SQLiteDatabase) it;

        t.d_2.f(database, "$this$use");

        // Every listed column is written from the current object, not only the changed ones.
        da.q_2 update = da.e_2.g(database, "TABLE_CHOLESTEROL", new k9.d_2[]{new k9.d_2<>("CHOLESTEROL_LEVEL", this.cholesterol.getCholesterolLevel()), new k9.d_2<>("RECORD_DATE", this.cholesterol.getRecordDate()), new k9.d_2<>("RECORD_TIME", this.cholesterol.getRecordTime()), new k9.d_2<>("RECORD_DATE_TIME", this.cholesterol.getRecordDateTime()), new k9.d_2<>("RECORD_NOTE", this.cholesterol.getRecordNote())});

        // Restricts the update to the row whose ID_ equals the object's id, passed as a string.
        update.b("ID_ = {id}", new k9.d_2[]{new k9.d_2<>("id", String.valueOf(this.cholesterol.getId()))});

        return update.a();
    }

    public CholesterolUpdateTask(Cholesterol cholesterol) {
        super(1);
        this.cholesterol = cholesterol;
    }

}
