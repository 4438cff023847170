package app.db.crud;

import android.database.sqlite.SQLiteDatabase;

import id.talmenix.dmnutriassist.app.db.model.BloodPressure;

public final class BloodPressureUpdateTask extends q9.h_2 implements p9.l_2 {

    public final BloodPressure bloodPressure;


    @Override

    public Object c(Object it) {

        SQLiteDatabase database = (SQLiteDatabase) it;

        t.d_2.f(database, "$this$use");

        // Every listed column is written from the current object, not only the changed ones.
        da.q_2 update = da.e_2.g(database, "TABLE_BLOOD_PRESSURE", new k9.d_2[]{new k9.d_2<>("SYSTOLE", this.bloodPressure.getSystole()), new k9.d_2<>("DIASTOLE", this.bloodPressure.getDiastole()), new k9.d_2<>("RECORD_DATE", this.bloodPressure.getRecordDate()), new k9.d_2<>("RECORD_TIME", this.bloodPressure.getRecordTime()), new k9.d_2<>("RECORD_DATE_TIME", this.bloodPressure.getRecordDateTime()), new k9.d_2<>("RECORD_NOTE", this.bloodPressure.getRecordNote())});

        // Restricts the update to the row whose ID_ equals the object's id, passed as a string.
        update.b("ID_ = {id}", new k9.d_2[]{new k9.d_2<>("id", String.valueOf(this.bloodPressure.getId()))});

        return update.a();
    }

    public BloodPressureUpdateTask(BloodPressure bloodPressure) {
        super(1);
        this.bloodPressure = bloodPressure;
    }

}
