package app.db.crud;

import android.database.sqlite.SQLiteDatabase;

import id.talmenix.dmnutriassist.app.db.model.Cholesterol;

public final class CholesterolDeleteTask extends q9.h_2 implements p9.l_2 {

    public final Cholesterol cholesterol;


    @Override

    public Object c(Object it) {

        SQLiteDatabase database = (SQLiteDatabase) it;

        t.d_2.f(database, "$this$use");

        // Deletes by ID_ only. The {id} placeholder is filled from the pair named id, passed as a
        // string.
        return da.e_2.c(database, "TABLE_CHOLESTEROL", "ID_ = {id}", new k9.d_2[]{new k9.d_2<>("id", String.valueOf(this.cholesterol.getId()))});
    }

    public CholesterolDeleteTask(Cholesterol cholesterol) {
        super(1);
        this.cholesterol = cholesterol;
    }

}
