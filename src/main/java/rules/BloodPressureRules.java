/*
 * Holds one static helper that unboxes a BloodPressure entry's diastolic reading through intValue;
 * the class keeps no state.
 */
package rules;

import id.talmenix.dmnutriassist.app.db.model.BloodPressure;

/**
 * Reads of a blood pressure entry that the diary needs as plain numbers.
 */
public final class BloodPressureRules {

    /**
     * The diastolic value; a missing one throws NullPointerException, as the systolic read next to
     * it does.
     */
    public static int diastolicValue(BloodPressure bloodPressure) {
        return bloodPressure.getDiastole().intValue();
    }
}
