/*
 * Inserts a new glucose row from the held Glucose's level, date, time, combined date-time, meal
 * condition, meal time and note when invoked with an open database, and returns the new row id
 * from insert, which is -1 on failure.
 */
package app.db.crud;

import android.database.sqlite.SQLiteDatabase;

import id.talmenix.dmnutriassist.app.db.model.Glucose;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.db.DatabaseKt;

public final class GlucoseInsertTask extends Lambda implements Function1 {

    public final Glucose glucose;


    @Override

    public Object invoke(Object it) {

        SQLiteDatabase database = (SQLiteDatabase) it;

        Intrinsics.checkNotNullParameter(database, "$this$use");

        // ID_ is not written. The two meal columns appear only in the glucose tasks, and
        // RECORD_DATE_TIME is needed for the load task's sort.
        return DatabaseKt.insert(database, "TABLE_GLUCOSE", new Pair[]{new Pair<>("GLUCOSE_LEVEL", this.glucose.getGlucoseLevel()), new Pair<>("RECORD_DATE", this.glucose.getRecordDate()), new Pair<>("RECORD_TIME", this.glucose.getRecordTime()), new Pair<>("RECORD_DATE_TIME", this.glucose.getRecordDateTime()), new Pair<>("RECORD_MEAL_CONDITION", this.glucose.getRecordMealCondition()), new Pair<>("RECORD_MEAL_TIME", this.glucose.getRecordMealTime()), new Pair<>("RECORD_NOTE", this.glucose.getRecordNote())});
    }

    public GlucoseInsertTask(Glucose glucose) {
        super(1);
        this.glucose = glucose;
    }

}
