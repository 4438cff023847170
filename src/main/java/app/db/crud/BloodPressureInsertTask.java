/*
 * Inserts a new blood pressure row built from the held BloodPressure's six reading fields when
 * invoked with an open database, and returns the new row id from insert, which is -1 if the insert
 * fails.
 */
package app.db.crud;

import android.database.sqlite.SQLiteDatabase;

import id.talmenix.dmnutriassist.app.db.model.BloodPressure;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.db.DatabaseKt;

public final class BloodPressureInsertTask extends Lambda implements Function1 {

    public final BloodPressure bloodPressure;


    @Override

    public Object invoke(Object it) {

        SQLiteDatabase database = (SQLiteDatabase) it;

        Intrinsics.checkNotNullParameter(database, "$this$use");

        // ID_ is not written here, only the reading fields. RECORD_DATE_TIME is stored beside the
        // separate date and time because the load task sorts on it.
        return DatabaseKt.insert(database, "TABLE_BLOOD_PRESSURE", new Pair[]{new Pair<>("SYSTOLE", this.bloodPressure.getSystole()), new Pair<>("DIASTOLE", this.bloodPressure.getDiastole()), new Pair<>("RECORD_DATE", this.bloodPressure.getRecordDate()), new Pair<>("RECORD_TIME", this.bloodPressure.getRecordTime()), new Pair<>("RECORD_DATE_TIME", this.bloodPressure.getRecordDateTime()), new Pair<>("RECORD_NOTE", this.bloodPressure.getRecordNote())});
    }

    public BloodPressureInsertTask(BloodPressure bloodPressure) {
        super(1);
        this.bloodPressure = bloodPressure;
    }

}
