/*
 * Holds one cholesterol reading with its date, time, combined date-time and a non-null note, plus
 * the table and column names used to store it and an upper threshold. @Keep preserves the class
 * and members through code shrinking.
 */
package id.talmenix.dmnutriassist.app.db.model

import androidx.annotation.Keep

@Keep
data class Cholesterol constructor(
    val id: Long?,
    val cholesterolLevel: Int?,
    val recordDate: String?,
    val recordTime: String?,
    val recordDateTime: String?,
    val recordNote: String,
) {
    companion object {
        const val ID = "ID_"
        const val TABLE_CHOLESTEROL = "TABLE_CHOLESTEROL"
        const val CHOLESTEROL_LEVEL = "CHOLESTEROL_LEVEL"
        const val CHOLESTEROL_LIMIT_HIGH = 200
        const val RECORD_DATE = "RECORD_DATE"
        const val RECORD_TIME = "RECORD_TIME"
        const val RECORD_DATE_TIME = "RECORD_DATE_TIME"
        const val RECORD_NOTE = "RECORD_NOTE"
    }
}
