package app.db.crud;

import android.database.sqlite.SQLiteDatabase;

import id.talmenix.dmnutriassist.app.db.model.BloodPressure;

/**
 * Inserts one blood pressure row from the model's getters. ID_ is not among the written columns.
 */
public final class BloodPressureInsertTask extends q9.h_2 implements p9.l_2 {

    public final BloodPressure bloodPressure;


    @Override

    public Object c(Object it) {

        SQLiteDatabase database = (SQLiteDatabase) it;

        t.d_2.f(database, "$this$use");

        // Column names must match TABLE_BLOOD_PRESSURE exactly. The insert call's result is
        // returned unchanged.
        return da.e_2.e(database, "TABLE_BLOOD_PRESSURE", new k9.d_2[]{new k9.d_2<>("SYSTOLE", this.bloodPressure.getSystole()), new k9.d_2<>("DIASTOLE", this.bloodPressure.getDiastole()), new k9.d_2<>("RECORD_DATE", this.bloodPressure.getRecordDate()), new k9.d_2<>("RECORD_TIME", this.bloodPressure.getRecordTime()), new k9.d_2<>("RECORD_DATE_TIME", this.bloodPressure.getRecordDateTime()), new k9.d_2<>("RECORD_NOTE", this.bloodPressure.getRecordNote())});
    }

    public BloodPressureInsertTask(BloodPressure bloodPressure) {
        super(1);
        this.bloodPressure = bloodPressure;
    }

}
