/*
 * Inserts a new cholesterol row built from the held Cholesterol's level, date, time, combined
 * date-time and note when invoked with an open database, and returns the new row id from insert,
 * which is -1 on failure.
 */
package app.db.crud;

import android.database.sqlite.SQLiteDatabase;

import id.talmenix.dmnutriassist.app.db.model.Cholesterol;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.db.DatabaseKt;

public final class CholesterolInsertTask extends Lambda implements Function1 {

    public final Cholesterol cholesterol;


    @Override

    public Object invoke(Object it) {

        SQLiteDatabase database = (SQLiteDatabase) it;

        Intrinsics.checkNotNullParameter(database, "$this$use");

        // ID_ is not supplied here. RECORD_DATE_TIME must be filled in because the load task
        // orders rows by it.
        return DatabaseKt.insert(database, "TABLE_CHOLESTEROL", new Pair[]{new Pair<>("CHOLESTEROL_LEVEL", this.cholesterol.getCholesterolLevel()), new Pair<>("RECORD_DATE", this.cholesterol.getRecordDate()), new Pair<>("RECORD_TIME", this.cholesterol.getRecordTime()), new Pair<>("RECORD_DATE_TIME", this.cholesterol.getRecordDateTime()), new Pair<>("RECORD_NOTE", this.cholesterol.getRecordNote())});
    }

    public CholesterolInsertTask(Cholesterol cholesterol) {
        super(1);
        this.cholesterol = cholesterol;
    }

}
