package app.db.crud;

import android.database.sqlite.SQLiteDatabase;

import id.talmenix.dmnutriassist.app.db.model.Glucose;

public final class GlucoseUpdateTask extends q9.h_2 implements p9.l_2 {

    public final Glucose glucose;


    @Override

    public Object c(Object it) {

        SQLiteDatabase database = (SQLiteDatabase) it;

        t.d_2.f(database, "$this$use");

        // Every listed column, including both meal fields, is written from the current object, not
        // only the changed ones.
        da.q_2 update = da.e_2.g(database, "TABLE_GLUCOSE", new k9.d_2[]{new k9.d_2<>("GLUCOSE_LEVEL", this.glucose.getGlucoseLevel()), new k9.d_2<>("RECORD_DATE", this.glucose.getRecordDate()), new k9.d_2<>("RECORD_TIME", this.glucose.getRecordTime()), new k9.d_2<>("RECORD_DATE_TIME", this.glucose.getRecordDateTime()), new k9.d_2<>("RECORD_MEAL_CONDITION", this.glucose.getRecordMealCondition()), new k9.d_2<>("RECORD_MEAL_TIME", this.glucose.getRecordMealTime()), new k9.d_2<>("RECORD_NOTE", this.glucose.getRecordNote())});

        // Restricts the update to the row whose ID_ equals the object's id, passed as a string.
        update.b("ID_ = {id}", new k9.d_2[]{new k9.d_2<>("id", String.valueOf(this.glucose.getId()))});

        return update.a();
    }

    public GlucoseUpdateTask(Glucose glucose) {
        super(1);
        this.glucose = glucose;
    }

}
