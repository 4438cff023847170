/*
 * Only two directions exist; the constant names match SQL's ORDER BY keywords.
 */
package app.db.query;

/**
 * Direction of an ORDER BY column in a {@link SelectBuilder}.
 */
public enum SortOrder {
    ASC,
    DESC
}
