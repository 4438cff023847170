/*
 * Immutable pair of display name and description strings, one per spinner entry in the dialog. Two
 * items are equal when both strings match.
 */
package app.physicalactivity;

import kotlin.jvm.internal.Intrinsics;

public final class PhysicalActivityItem {

    public final String name;

    public final String description;

    /**
     * Unlike PhysicalActivity, accepts nulls without a check. equals handles them through
     * areEqual, but hashCode dereferences both strings, so hashing requires non-null values.
     */
    public PhysicalActivityItem(final String name, final String description) {
        this.name = name;
        this.description = description;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhysicalActivityItem)) {
            return false;
        }
        PhysicalActivityItem that = (PhysicalActivityItem) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a name hashing to 3 and a description hashing to 4 give 3 * 31 + 4 = 97.
        return this.description.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "PhysicalActivityItem(name=" + this.name +
                ", description=" + this.description + ')';
    }
}
