// Stand-in for Anko SQLite's org.jetbrains.anko.db.SqlType: a column type with its constraints, rendered
// into the column definition of CREATE TABLE.
package org.jetbrains.anko.db;

public final class SqlType {
    public final String name;
    public final String modifier;

    public SqlType(String name, String modifier) {
        this.name = name;
        this.modifier = modifier;
    }

    public SqlType plus(SqlTypeModifier m) {
        return new SqlType(name, modifier == null ? m.modifier : modifier + " " + m.modifier);
    }

    public String render() {
        return modifier == null ? name : name + " " + modifier;
    }
}
