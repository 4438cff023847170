// Stand-in for Anko SQLite's org.jetbrains.anko.db.ManagedSQLiteOpenHelper (Anko is not served here):
// a SQLiteOpenHelper whose writable database is opened on first use, shared by nested uses and closed when
// the last one ends. Anko's use { } is here under the name the app's callers use, execute.
package org.jetbrains.anko.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.functions.Function1;

public abstract class ManagedSQLiteOpenHelper extends SQLiteOpenHelper {
    private int openCount;
    private SQLiteDatabase db;

    public ManagedSQLiteOpenHelper(Context ctx, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(ctx, name, factory, version);
    }

    /**
     * Here the whole call holds the lock, so uses from different threads run one at a time; Anko
     * locks only while opening and closing.
     */
    public synchronized <T> T execute(Function1<? super SQLiteDatabase, ? extends T> f) {
        if (openCount++ == 0) {
            db = getWritableDatabase();
        }
        try {
            return f.invoke(db);
        } finally {
            if (--openCount == 0) {
                db.close();
            }
        }
    }
}
