/*
 * Collects the parts of a SQL select against one table in mutable lists and a limit string, then
 * passes them to the subclass's queryRaw, which returns the Cursor. setLimit and orderBy return
 * the same builder so they can be chained before query, and an empty groupBy or orderBy list
 * reaches queryRaw as an empty string rather than null.
 */
package app.db.query

import android.database.Cursor

abstract class SelectBuilder constructor(val table: String) {
    val columns: ArrayList<String> = ArrayList()
    val groupBy: ArrayList<String> = ArrayList()
    val orderBy: ArrayList<String> = ArrayList()
    var limit: String? = null

    abstract fun queryRaw(
        distinct: Boolean,
        table: String?,
        columns: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        groupBy: String?,
        having: String?,
        orderBy: String?,
        limit: String?
    ): Cursor

    fun setLimit(value: Int): SelectBuilder {
        limit = value.toString()
        return this
    }

    /**
     * Each call appends one term, so earlier calls sort first; orderBy("DATE", DESC) adds "DATE
     * DESC", while any other order adds the bare column name.
     */
    fun orderBy(column: String, order: SortOrder): SelectBuilder {
        var term = column
        if (order == SortOrder.DESC) {
            term += " DESC"
        }
        orderBy.add(term)
        return this
    }

    // Group-by and order-by columns are joined into comma-separated clauses
    fun query(): Cursor = queryRaw(
        false, table, columns.toTypedArray(),
        null, null, groupBy.joinToString(", "), null,
        orderBy.joinToString(", "), limit
    )
}
