package app.db.crud;

import android.database.sqlite.SQLiteDatabase;

import id.talmenix.dmnutriassist.app.db.model.Glucose;

public final class GlucoseDeleteTask extends q9.h_2 implements p9.l_2 {

    public final Glucose glucose;


    @Override

    public Object c(Object it) {

        SQLiteDatabase database = (SQLiteDatabase) it;

        t.d_2.f(database, "$this$use");

        // Deletes by ID_ only. The {id} placeholder is filled from the pair named id, passed as a
        // string.
        return da.e_2.c(database, "TABLE_GLUCOSE", "ID_ = {id}", new k9.d_2[]{new k9.d_2<>("id", String.valueOf(this.glucose.getId()))});
    }

    public GlucoseDeleteTask(Glucose glucose) {
        super(1);
        this.glucose = glucose;
    }

}
