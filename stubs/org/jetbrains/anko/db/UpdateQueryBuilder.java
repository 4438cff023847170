// Stand-in for Anko SQLite's org.jetbrains.anko.db.UpdateQueryBuilder: the values to write, the where clause
// with its bound arguments, and exec() that runs SQLiteDatabase.update.
package org.jetbrains.anko.db;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class UpdateQueryBuilder {
    private final SQLiteDatabase db;
    private final String tableName;
    private final Pair<String, ?>[] values;
    private String whereClause;
    private final List<String> whereArgs = new ArrayList<>();

    public UpdateQueryBuilder(SQLiteDatabase db, String tableName, Pair<String, ?>[] values) {
        this.db = db;
        this.tableName = tableName;
        this.values = values;
    }

    public UpdateQueryBuilder whereArgs(String select, Pair<String, ?>... args) {
        // A second call replaces the earlier clause here; Anko throws when a selection was already
        // applied.
        whereArgs.clear();
        whereClause = DatabaseKt.bindArguments(select, args, whereArgs);
        return this;
    }

    public int exec() {
        return db.update(tableName, DatabaseKt.toContentValues(values), whereClause, whereArgs.toArray(new String[0]));
    }
}
