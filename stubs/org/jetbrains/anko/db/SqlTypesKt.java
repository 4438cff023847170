// Stand-in for Anko SQLite's org.jetbrains.anko.db.SqlTypesKt: the column types and constraints the app's
// tables use.
package org.jetbrains.anko.db;

/**
 * Anko also defines REAL, BLOB, NULL, NOT_NULL and DEFAULT, which are absent here.
 */
public final class SqlTypesKt {
    private static final SqlType INTEGER = new SqlType("INTEGER", null);
    private static final SqlType TEXT = new SqlType("TEXT", null);
    private static final SqlTypeModifier PRIMARY_KEY = new SqlTypeModifier("PRIMARY KEY");
    private static final SqlTypeModifier AUTOINCREMENT = new SqlTypeModifier("AUTOINCREMENT");
    private static final SqlTypeModifier UNIQUE = new SqlTypeModifier("UNIQUE");

    public static SqlType getINTEGER() {
        return INTEGER;
    }

    public static SqlType getTEXT() {
        return TEXT;
    }

    public static SqlTypeModifier getPRIMARY_KEY() {
        return PRIMARY_KEY;
    }

    public static SqlTypeModifier getAUTOINCREMENT() {
        return AUTOINCREMENT;
    }

    public static SqlTypeModifier getUNIQUE() {
        return UNIQUE;
    }
}
