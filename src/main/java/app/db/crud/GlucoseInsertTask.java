package app.db.crud;

import android.database.sqlite.SQLiteDatabase;

import id.talmenix.dmnutriassist.app.db.model.Glucose;

/**
 * Inserts one glucose row, including both meal fields, from the model's getters. ID_ is not among
 * the written columns.
 */
public final class GlucoseInsertTask extends q9.h_2 implements p9.l_2 {

    public final Glucose glucose;


    @Override

    public Object c(Object it) {

        SQLiteDatabase database = (SQLiteDatabase) it;

        t.d_2.f(database, "$this$use");

        // Column names must match TABLE_GLUCOSE exactly. The insert call's result is returned
        // unchanged.
        return da.e_2.e(database, "TABLE_GLUCOSE", new k9.d_2[]{new k9.d_2<>("GLUCOSE_LEVEL", this.glucose.getGlucoseLevel()), new k9.d_2<>("RECORD_DATE", this.glucose.getRecordDate()), new k9.d_2<>("RECORD_TIME", this.glucose.getRecordTime()), new k9.d_2<>("RECORD_DATE_TIME", this.glucose.getRecordDateTime()), new k9.d_2<>("RECORD_MEAL_CONDITION", this.glucose.getRecordMealCondition()), new k9.d_2<>("RECORD_MEAL_TIME", this.glucose.getRecordMealTime()), new k9.d_2<>("RECORD_NOTE", this.glucose.getRecordNote())});
    }

    public GlucoseInsertTask(Glucose glucose) {
        super(1);
        this.glucose = glucose;
    }

}
