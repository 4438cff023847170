// Stand-in for Anko SQLite's org.jetbrains.anko.db.SqlTypeModifier: a column constraint such as PRIMARY KEY.
package org.jetbrains.anko.db;

public final class SqlTypeModifier {
    public final String modifier;

    public SqlTypeModifier(String modifier) {
        this.modifier = modifier;
    }
}
