/*
 * Deletes the glucose row whose ID_ equals the held Glucose's id when invoked with an open
 * database, and returns the number of rows removed, which is 0 if none match.
 */
package app.db.crud;

import android.database.sqlite.SQLiteDatabase;

import id.talmenix.dmnutriassist.app.db.model.Glucose;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.db.DatabaseKt;

public final class GlucoseDeleteTask extends Lambda implements Function1 {

    public final Glucose glucose;


    @Override

    public Object invoke(Object it) {

        SQLiteDatabase database = (SQLiteDatabase) it;

        Intrinsics.checkNotNullParameter(database, "$this$use");

        // The id is passed as a string and bound to the {id} placeholder by name.
        return DatabaseKt.delete(database, "TABLE_GLUCOSE", "ID_ = {id}", new Pair[]{new Pair<>("id", String.valueOf(this.glucose.getId()))});
    }

    public GlucoseDeleteTask(Glucose glucose) {
        super(1);
        this.glucose = glucose;
    }

}
