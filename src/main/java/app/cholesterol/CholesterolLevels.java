/*
 * Unboxes the cholesterol level of a diary reading for callers that need an int, checking both the
 * item and its level before use.
 */
package app.cholesterol;

import id.talmenix.dmnutriassist.app.db.model.Cholesterol;
import kotlin.jvm.internal.Intrinsics;

public final class CholesterolLevels {

    /**
     * The level of a reading; a null level throws.
     */
    public static int levelOf(Cholesterol item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Integer level = item.getCholesterolLevel();
        Intrinsics.checkNotNull(level);
        return level;
    }
}
