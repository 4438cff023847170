/*
 * Rewrites all seven reading columns, meal fields included, of the glucose row whose ID_ equals
 * the held Glucose's id, and returns the number of rows changed by exec. If no row has that id,
 * the result is 0.
 */
package app.db.crud;

import android.database.sqlite.SQLiteDatabase;

import id.talmenix.dmnutriassist.app.db.model.Glucose;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.db.DatabaseKt;
import org.jetbrains.anko.db.UpdateQueryBuilder;

public final class GlucoseUpdateTask extends Lambda implements Function1 {

    public final Glucose glucose;


    @Override

    public Object invoke(Object it) {

        SQLiteDatabase database = (SQLiteDatabase) it;

        Intrinsics.checkNotNullParameter(database, "$this$use");

        // These are the same seven columns the insert task writes. ID_ is excluded, so the row
        // keeps its key.
        UpdateQueryBuilder update = DatabaseKt.update(database, "TABLE_GLUCOSE", new Pair[]{new Pair<>("GLUCOSE_LEVEL", this.glucose.getGlucoseLevel()), new Pair<>("RECORD_DATE", this.glucose.getRecordDate()), new Pair<>("RECORD_TIME", this.glucose.getRecordTime()), new Pair<>("RECORD_DATE_TIME", this.glucose.getRecordDateTime()), new Pair<>("RECORD_MEAL_CONDITION", this.glucose.getRecordMealCondition()), new Pair<>("RECORD_MEAL_TIME", this.glucose.getRecordMealTime()), new Pair<>("RECORD_NOTE", this.glucose.getRecordNote())});

        // The where clause confines the update to a single id; dropping it would update every
        // glucose row.
        update.whereArgs("ID_ = {id}", new Pair[]{new Pair<>("id", String.valueOf(this.glucose.getId()))});

        return update.exec();
    }

    public GlucoseUpdateTask(Glucose glucose) {
        super(1);
        this.glucose = glucose;
    }

}
