/*
 * Holds the six views of one cholesterol card so a binder can fill them; the binder in this
 * document sets the warning icon, level, time-date and note views. Equality, hashing and text form
 * all cover every view in the same order, as for a Kotlin data class.
 */
package ui.cholesterol;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class CholesterolCardViews {

    public final ImageView icRowExpand;
    public final ImageView icWarning;

    public final View sectionDetails;
    public final TextView tvCholesterolLevel;

    public final TextView tvTimeDate;
    public final TextView tvNote;

    /**
     * Stores each view reference as given; all six must be non-null for hashCode to work.
     */
    public CholesterolCardViews(ImageView icRowExpand, ImageView icWarning, View sectionDetails, TextView tvCholesterolLevel, TextView tvTimeDate, TextView tvNote) {
        this.icRowExpand = icRowExpand;
        this.icWarning = icWarning;
        this.sectionDetails = sectionDetails;
        this.tvCholesterolLevel = tvCholesterolLevel;
        this.tvTimeDate = tvTimeDate;
        this.tvNote = tvNote;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once, without comparing the views.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof CholesterolCardViews)) {
            return false;
        }
        CholesterolCardViews other = (CholesterolCardViews) obj;
        // Two cards are equal only when all six views match under Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.icRowExpand, other.icRowExpand) || !Intrinsics.areEqual(this.icWarning, other.icWarning) || !Intrinsics.areEqual(this.sectionDetails, other.sectionDetails) || !Intrinsics.areEqual(this.tvCholesterolLevel, other.tvCholesterolLevel) || !Intrinsics.areEqual(this.tvTimeDate, other.tvTimeDate) || !Intrinsics.areEqual(this.tvNote, other.tvNote)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash in field order, from icRowExpand through tvNote; int
        // overflow wraps. A null view would throw here, unlike in equals.
        return this.tvNote.hashCode() + ((this.tvTimeDate.hashCode() + ((this.tvCholesterolLevel.hashCode() + ((this.sectionDetails.hashCode() + ((this.icWarning.hashCode() + (this.icRowExpand.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        // The text starts with "Card(", not the class name.
        StringBuilder builder = new StringBuilder("Card(icRowExpand=");
        // append(Object) writes "null" for a null view and otherwise the view's own toString text.
        builder.append(this.icRowExpand);
        builder.append(", icWarning=");
        builder.append(this.icWarning);
        builder.append(", sectionDetails=");
        builder.append(this.sectionDetails);
        builder.append(", tvCholesterolLevel=");
        builder.append(this.tvCholesterolLevel);
        builder.append(", tvTimeDate=");
        builder.append(this.tvTimeDate);
        builder.append(", tvNote=");
        builder.append(this.tvNote);
        builder.append(')');
        return builder.toString();
    }
}
