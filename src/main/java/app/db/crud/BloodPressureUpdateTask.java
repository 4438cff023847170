/*
 * Overwrites the stored reading whose ID_ equals the held BloodPressure's id with that object's
 * six reading fields, and returns the number of changed rows from exec. If no row has that id,
 * nothing changes and the result is 0.
 */
package app.db.crud;

import android.database.sqlite.SQLiteDatabase;

import id.talmenix.dmnutriassist.app.db.model.BloodPressure;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.db.DatabaseKt;
import org.jetbrains.anko.db.UpdateQueryBuilder;

public final class BloodPressureUpdateTask extends Lambda implements Function1 {

    public final BloodPressure bloodPressure;


    @Override

    public Object invoke(Object it) {

        SQLiteDatabase database = (SQLiteDatabase) it;

        Intrinsics.checkNotNullParameter(database, "$this$use");

        // These are the same columns the insert task writes. ID_ is left out, so the row keeps its
        // key.
        UpdateQueryBuilder update = DatabaseKt.update(database, "TABLE_BLOOD_PRESSURE", new Pair[]{new Pair<>("SYSTOLE", this.bloodPressure.getSystole()), new Pair<>("DIASTOLE", this.bloodPressure.getDiastole()), new Pair<>("RECORD_DATE", this.bloodPressure.getRecordDate()), new Pair<>("RECORD_TIME", this.bloodPressure.getRecordTime()), new Pair<>("RECORD_DATE_TIME", this.bloodPressure.getRecordDateTime()), new Pair<>("RECORD_NOTE", this.bloodPressure.getRecordNote())});

        // Without this where clause, exec would apply the new values to every row in the table.
        update.whereArgs("ID_ = {id}", new Pair[]{new Pair<>("id", String.valueOf(this.bloodPressure.getId()))});

        return update.exec();
    }

    public BloodPressureUpdateTask(BloodPressure bloodPressure) {
        super(1);
        this.bloodPressure = bloodPressure;
    }

}
