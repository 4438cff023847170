// Stand-in for Anko SQLite's org.jetbrains.anko.db.DatabaseKt (the SQLiteDatabase extensions createTable,
// dropTable, insert, update and delete). Values go to SQLite as bound arguments: a {name} in a where clause
// becomes ? with the value of the pair called name.
package org.jetbrains.anko.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;

public final class DatabaseKt {
    private static final Pattern ARG_PATTERN = Pattern.compile("\\{([^{}]+)\\}");

    public static void createTable(SQLiteDatabase db, String tableName, boolean ifNotExists, Pair<String, SqlType>... columns) {
        StringBuilder sql = new StringBuilder("CREATE TABLE ");
        if (ifNotExists) {
            sql.append("IF NOT EXISTS ");
        }
        sql.append('`').append(tableName.replace("`", "``")).append("`(");
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(columns[i].getFirst()).append(' ').append(columns[i].getSecond().render());
        }
        db.execSQL(sql.append(");").toString());
    }

    public static void dropTable(SQLiteDatabase db, String tableName, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "`" + tableName.replace("`", "``") + "`;");
    }

    public static long insert(SQLiteDatabase db, String tableName, Pair<String, ?>... values) {
        return db.insert(tableName, null, toContentValues(values));
    }

    public static UpdateQueryBuilder update(SQLiteDatabase db, String tableName, Pair<String, ?>... values) {
        return new UpdateQueryBuilder(db, tableName, values);
    }

    public static int delete(SQLiteDatabase db, String tableName, String whereClause, Pair<String, ?>... args) {
        List<String> bound = new ArrayList<>();
        return db.delete(tableName, bindArguments(whereClause, args, bound), bound.toArray(new String[0]));
    }

    /**
     * Here each {name} becomes ? and its value is bound as text; Anko writes the value into the
     * SQL itself and quotes strings.
     */
    static String bindArguments(String whereClause, Pair<String, ?>[] args, List<String> bound) {
        Matcher matcher = ARG_PATTERN.matcher(whereClause);
        StringBuffer sql = new StringBuffer();
        while (matcher.find()) {
            Pair<String, ?> arg = null;
            for (Pair<String, ?> pair : args) {
                if (pair.getFirst().equals(matcher.group(1))) {
                    arg = pair;
                }
            }
            if (arg == null) {
                throw new IllegalStateException("Can't find a value for key " + matcher.group(1));
            }
            bound.add(String.valueOf(arg.getSecond()));
            matcher.appendReplacement(sql, "?");
        }
        matcher.appendTail(sql);
        return sql.toString();
    }

    static ContentValues toContentValues(Pair<String, ?>[] values) {
        ContentValues contentValues = new ContentValues();
        for (Pair<String, ?> pair : values) {
            Object value = pair.getSecond();
            if (value == null) {
                contentValues.putNull(pair.getFirst());
            } else if (value instanceof Integer) {
                contentValues.put(pair.getFirst(), (Integer) value);
            } else if (value instanceof Long) {
                contentValues.put(pair.getFirst(), (Long) value);
            } else if (value instanceof Float) {
                contentValues.put(pair.getFirst(), (Float) value);
            } else if (value instanceof Double) {
                contentValues.put(pair.getFirst(), (Double) value);
            } else {
                contentValues.put(pair.getFirst(), value.toString());
            }
        }
        return contentValues;
    }
}
