// Stand-in for Anko SQLite's org.jetbrains.anko.db.SqlParsersKt: Cursor.parseList reads every row of a cursor
// (INTEGER as Long, REAL as Double, TEXT as String, BLOB as byte[]) through a RowParser.
package org.jetbrains.anko.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class SqlParsersKt {
    public static <T> List<T> parseList(Cursor cursor, RowParser<? extends T> parser) {
        List<T> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            Object[] columns = new Object[cursor.getColumnCount()];
            for (int i = 0; i < columns.length; i++) {
                switch (cursor.getType(i)) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        columns[i] = cursor.getLong(i);
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        columns[i] = cursor.getDouble(i);
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        columns[i] = cursor.getString(i);
                        break;
                    case Cursor.FIELD_TYPE_BLOB:
                        columns[i] = cursor.getBlob(i);
                        break;
                    default:
                        columns[i] = null;
                }
            }
            list.add(parser.parseRow(columns));
        }
        // The cursor is left open here; Anko's parseList closes it after reading.
        return list;
    }
}
