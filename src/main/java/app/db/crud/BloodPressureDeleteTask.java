package app.db.crud;

import android.database.sqlite.SQLiteDatabase;

import id.talmenix.dmnutriassist.app.db.model.BloodPressure;

public final class BloodPressureDeleteTask extends q9.h_2 implements p9.l_2 {

    public final BloodPressure bloodPressure;


    @Override

    public Object c(Object it) {

        SQLiteDatabase database = (SQLiteDatabase) it;

        t.d_2.f(database, "$this$use");

        // Deletes by ID_ only. The {id} placeholder is filled from the pair named id, with the
        // value passed as a string.
        return da.e_2.c(database, "TABLE_BLOOD_PRESSURE", "ID_ = {id}", new k9.d_2[]{new k9.d_2<>("id", String.valueOf(this.bloodPressure.getId()))});
    }

    public BloodPressureDeleteTask(BloodPressure bloodPressure) {
        super(1);
        this.bloodPressure = bloodPressure;
    }

}
