/*
 * Immutable value that pairs an activity name with an integer code, and two instances are equal
 * when both match. The view model holds one as the current selection, and the dialog uses its code
 * as the spinner position to preselect.
 */
package app.physicalactivity;

import kotlin.jvm.internal.Intrinsics;

public final class PhysicalActivity {

    public final String name;

    public final int code;

    public PhysicalActivity(
            final String selectedPhysicalActivityName,
            final int selectedPhysicalActivityCode
    ) {
        // Rejects a null name with an exception, which lets hashCode dereference name without a
        // null check.
        Intrinsics.checkNotNullParameter(selectedPhysicalActivityName, "selectedPhysicalActivityName");
        this.name = selectedPhysicalActivityName;
        this.code = selectedPhysicalActivityCode;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhysicalActivity)) {
            return false;
        }
        PhysicalActivity that = (PhysicalActivity) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return this.code == that.code;
    }

    @Override
    public int hashCode() {
        // Computes name.hashCode() * 31 + code. For example, a name hashing to 10 with code 2
        // gives 312.
        return Integer.hashCode(this.code) + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "PhysicalActivity(selectedPhysicalActivityName=" + this.name +
                ", selectedPhysicalActivityCode=" + this.code +
                ')';
    }
}
