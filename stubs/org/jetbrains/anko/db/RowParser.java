// Stand-in for Anko SQLite's org.jetbrains.anko.db.RowParser: turns the column values of one row into an object.
package org.jetbrains.anko.db;

public interface RowParser<T> {
    T parseRow(Object[] columns);
}
