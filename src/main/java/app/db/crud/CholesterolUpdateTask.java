/*
 * Replaces the level, date, time, date-time and note of the cholesterol row whose ID_ equals the
 * held object's id, and returns the number of rows changed by exec. An unknown id changes nothing
 * and returns 0.
 */
package app.db.crud;

import android.database.sqlite.SQLiteDatabase;

import id.talmenix.dmnutriassist.app.db.model.Cholesterol;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.db.DatabaseKt;
import org.jetbrains.anko.db.UpdateQueryBuilder;

public final class CholesterolUpdateTask extends Lambda implements Function1 {

    public final Cholesterol cholesterol;


    @Override

    public Object invoke(Object it) {

        SQLiteDatabase database = (SQLiteDatabase) it;

        Intrinsics.checkNotNullParameter(database, "$this$use");

        // These are the same five columns the insert task writes. ID_ is not among them, so the
        // key is preserved.
        UpdateQueryBuilder update = DatabaseKt.update(database, "TABLE_CHOLESTEROL", new Pair[]{new Pair<>("CHOLESTEROL_LEVEL", this.cholesterol.getCholesterolLevel()), new Pair<>("RECORD_DATE", this.cholesterol.getRecordDate()), new Pair<>("RECORD_TIME", this.cholesterol.getRecordTime()), new Pair<>("RECORD_DATE_TIME", this.cholesterol.getRecordDateTime()), new Pair<>("RECORD_NOTE", this.cholesterol.getRecordNote())});

        // This where clause limits the update to one id; without it every row would be
        // overwritten.
        update.whereArgs("ID_ = {id}", new Pair[]{new Pair<>("id", String.valueOf(this.cholesterol.getId()))});

        return update.exec();
    }

    public CholesterolUpdateTask(Cholesterol cholesterol) {
        super(1);
        this.cholesterol = cholesterol;
    }

}
