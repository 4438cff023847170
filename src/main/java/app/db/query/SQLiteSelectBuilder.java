/*
 * Binds the SelectBuilder's generic query to Android's SQLiteDatabase. queryRaw passes every part
 * straight to SQLiteDatabase.query, so a null part leaves that clause out, and the caller owns the
 * returned Cursor and must close it.
 */
package app.db.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A SelectBuilder over one table of an open SQLiteDatabase.
 */
public final class SQLiteSelectBuilder extends SelectBuilder {

    public final SQLiteDatabase database;

    public SQLiteSelectBuilder(SQLiteDatabase database, String table) {
        super(table);
        this.database = database;
    }

    @Override
    public Cursor queryRaw(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        return database.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }
}
