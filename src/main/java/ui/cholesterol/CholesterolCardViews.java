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
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CholesterolCardViews)) {
            return false;
        }
        CholesterolCardViews cholesterolCardViews = (CholesterolCardViews) obj;
        // Two cards are equal only when all six views match under Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.icRowExpand, cholesterolCardViews.icRowExpand) || !Intrinsics.areEqual(this.icWarning, cholesterolCardViews.icWarning) || !Intrinsics.areEqual(this.sectionDetails, cholesterolCardViews.sectionDetails) || !Intrinsics.areEqual(this.tvCholesterolLevel, cholesterolCardViews.tvCholesterolLevel) || !Intrinsics.areEqual(this.tvTimeDate, cholesterolCardViews.tvTimeDate) || !Intrinsics.areEqual(this.tvNote, cholesterolCardViews.tvNote)) {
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
        StringBuilder a10 = new StringBuilder("Card(icRowExpand=");
        a10.append(this.icRowExpand);
        a10.append(", icWarning=");
        a10.append(this.icWarning);
        a10.append(", sectionDetails=");
        a10.append(this.sectionDetails);
        a10.append(", tvCholesterolLevel=");
        a10.append(this.tvCholesterolLevel);
        a10.append(", tvTimeDate=");
        a10.append(this.tvTimeDate);
        a10.append(", tvNote=");
        a10.append(this.tvNote);
        a10.append(')');
        return a10.toString();
    }
}
