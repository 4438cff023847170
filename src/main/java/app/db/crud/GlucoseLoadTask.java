/*
 * Reads glucose rows, newest first by RECORD_DATE_TIME, into a caller-owned list. The caller sets
 * a row limit and the target list when building the task, then invokes it with an open database.
 * The parsed rows reach the caller only through that list, and the return value is Unit. The
 * cursor is closed on both the normal path and the exception path.
 */
package app.db.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import id.talmenix.dmnutriassist.app.db.model.Glucose;

import app.db.query.SQLiteSelectBuilder;
import app.db.query.SelectBuilder;
import app.db.query.SortOrder;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.db.ClassParserKt;
import org.jetbrains.anko.db.RowParser;
import org.jetbrains.anko.db.SqlParsersKt;

import java.util.Collection;
import java.util.List;

public final class GlucoseLoadTask extends Lambda implements Function1 {

    /**
     * Largest number of rows to read; 0 skips setLimit, so the whole table is read.
     */
    public final int limit;

    /**
     * Rows are appended here and the list is never cleared, so running the task twice duplicates
     * its rows.
     */
    public final List<Glucose> results;


    @Override

    public Object invoke(Object it) {

        SQLiteDatabase database = (SQLiteDatabase) it;

        Intrinsics.checkNotNullParameter(database, "$this$use");

        SelectBuilder query = new SQLiteSelectBuilder(database, "TABLE_GLUCOSE");

        // With descending order, a limit of 10 keeps the ten most recent readings.
        query.orderBy("RECORD_DATE_TIME", SortOrder.DESC);

        int limit = this.limit;

        if (limit != 0) {

            query.setLimit(limit);
        }

        // classParser fills each Glucose from a row by column position, so the glucose columns
        // must match the model's constructor.
        RowParser<Glucose> parser = ClassParserKt.classParser(Glucose.class);

        Cursor cursor = query.query();

        Collection collection;

        try {

            // parseList yields an empty collection for an empty result, and the isEmpty check
            // below then skips addAll.
            collection = SqlParsersKt.parseList(cursor, parser);
        } catch (Throwable error) {

            try {

                throw error;
            } catch (Throwable rethrown) {

                // The cursor goes to closeFinally on both paths: with the error here, with null on
                // success. The error is then rethrown.
                CloseableKt.closeFinally(cursor, error);

                throw rethrown;
            }
        }
        CloseableKt.closeFinally(cursor, null);

        if (!collection.isEmpty()) {

            this.results.addAll(collection);
        }

        return Unit.INSTANCE;
    }

    public GlucoseLoadTask(int limit, List<Glucose> results) {
        super(1);
        this.limit = limit;
        this.results = results;
    }

}
