/*
 * Holds one blood glucose reading with its date, time, combined date-time, two meal fields stored
 * as integer codes and a non-null note, and names its table and columns. It is the only one of
 * these models that also carries a lower bound alongside the upper one.
 */
package id.talmenix.dmnutriassist.app.db.model

import androidx.annotation.Keep

import annotations.DataModel

@DataModel
@Keep
data class Glucose constructor(
    val id: Long?,
    val glucoseLevel: Int?,
    val recordDate: String?,
    val recordTime: String?,
    val recordDateTime: String?,
    val recordMealCondition: Int?,
    val recordMealTime: Int?,
    val recordNote: String,
) {
    companion object {
        const val ID = "ID_"
        const val TABLE_GLUCOSE = "TABLE_GLUCOSE"
        const val GLUCOSE_LEVEL = "GLUCOSE_LEVEL"
        /**
         * The two bounds give a range, so a level is checked against both 70 and 200 rather than a
         * single ceiling.
         */
        const val GLUCOSE_LIMIT_HIGH = 200
        const val GLUCOSE_LIMIT_LOW = 70
        const val RECORD_DATE = "RECORD_DATE"
        const val RECORD_TIME = "RECORD_TIME"
        const val RECORD_DATE_TIME = "RECORD_DATE_TIME"
        const val RECORD_MEAL_CONDITION = "RECORD_MEAL_CONDITION"
        const val RECORD_MEAL_TIME = "RECORD_MEAL_TIME"
        const val RECORD_NOTE = "RECORD_NOTE"
    }
}
