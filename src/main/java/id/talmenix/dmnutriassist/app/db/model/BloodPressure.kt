/*
 * Holds one blood pressure reading with its date, time, combined date-time and a non-null note,
 * and names the table and column strings it maps to. @Keep stops code shrinking from removing or
 * renaming the class and its members.
 */
package id.talmenix.dmnutriassist.app.db.model

import androidx.annotation.Keep

@Keep
data class BloodPressure constructor(
    val id: Long?,
    val systole: Int?,
    val diastole: Int?,
    val recordDate: String?,
    val recordTime: String?,
    val recordDateTime: String?,
    val recordNote: String,
) {
    companion object {
        const val ID = "ID_"
        const val TABLE_BLOOD_PRESSURE = "TABLE_BLOOD_PRESSURE"
        const val SYSTOLE = "SYSTOLE"
        const val DIASTOLE = "DIASTOLE"
        /**
         * Upper thresholds, kept as Int like the two readings they bound.
         */
        const val SYSTOLE_LIMIT_HIGH = 140
        const val DIASTOLE_LIMIT_HIGH = 90
        const val RECORD_DATE = "RECORD_DATE"
        const val RECORD_TIME = "RECORD_TIME"
        const val RECORD_DATE_TIME = "RECORD_DATE_TIME"
        const val RECORD_NOTE = "RECORD_NOTE"
    }
}
