/*
 * Unboxes a record's glucose level to an int for threshold comparisons, throwing when the level is
 * null.
 */
package report;

import id.talmenix.dmnutriassist.app.db.model.Glucose;

import kotlin.jvm.internal.Intrinsics;

public final class GlucoseLevels {

    public static int glucoseLevelOf(Glucose glucose){
        Integer glucoseLevel = glucose.getGlucoseLevel();
        Intrinsics.checkNotNull(glucoseLevel);
        return glucoseLevel;
    }
}
