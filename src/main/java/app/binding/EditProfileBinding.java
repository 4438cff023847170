/*
 * Holds the views of an edit-profile layout in public final fields, each set once by one of two
 * constructors. The first constructor takes a ConstraintLayout-rooted set of views plus a
 * caller-chosen variant. The second takes a CoordinatorLayout as the outer layout, lists its views
 * in a different order and fixes the variant at 2. Fields typed Object hold whichever view class
 * the constructor that ran passed in, so readers use variant to know what they hold.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * View holder shared by several layouts; {@code variant} tells which layout filled it.
 */
public final class EditProfileBinding {
    /**
     * Records which constructor path filled the holder. The first constructor stores any value it
     * is given and the second always stores 2, so a value of 2 alone does not tell the two apart.
     */
    public final int variant;
    public final ConstraintLayout mainLayout;
    public final ImageView mainImage;
    /**
     * Typed Object because the first constructor passes an ImageView here and the second a plain
     * View.
     */
    public final Object secondView;
    public final EditText firstEditText;
    public final EditText secondEditText;
    /**
     * thirdView and fourthView hold ImageViews from the first constructor, but an EditText and a
     * TextView from the second.
     */
    public final Object thirdView;
    public final Object fourthView;
    public final ConstraintLayout firstContainer;
    public final ConstraintLayout secondContainer;
    /**
     * A ConstraintLayout from the first constructor, a CoordinatorLayout from the second.
     */
    public final Object outerLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    /**
     * skippedText, otherSkippedText and lastSkippedText are accepted but stored in no field.
     */
    public EditProfileBinding(ConstraintLayout mainLayout, ImageView mainImage, ImageView secondView,
            EditText firstEditText, EditText secondEditText, ImageView thirdView, ImageView fourthView,
            ConstraintLayout firstContainer, ConstraintLayout secondContainer, ConstraintLayout outerLayout,
            TextView skippedText, TextView firstText, TextView secondText, TextView otherSkippedText,
            TextView thirdText, TextView lastSkippedText, TextView fourthText, TextView fifthText, int variant) {
        this.variant = variant;
        // Both branches assign every field from the same parameter, so the stored views are the
        // same whatever variant is; only the variant field differs.
        if (variant != 1) {
            this.mainLayout = mainLayout;
            this.mainImage = mainImage;
            this.secondView = secondView;
            this.firstEditText = firstEditText;
            this.secondEditText = secondEditText;
            this.thirdView = thirdView;
            this.fourthView = fourthView;
            this.firstContainer = firstContainer;
            this.secondContainer = secondContainer;
            this.outerLayout = outerLayout;
            this.firstText = firstText;
            this.secondText = secondText;
            this.thirdText = thirdText;
            this.fourthText = fourthText;
            this.fifthText = fifthText;
            return;
        }
        this.mainLayout = mainLayout;
        this.mainImage = mainImage;
        this.secondView = secondView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.outerLayout = outerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /**
     * Arguments are matched to fields by name, not by position, so the call order differs from the
     * first constructor; the three skipped text views are again not kept.
     */
    public EditProfileBinding(CoordinatorLayout outerLayout, TextView skippedText, View secondView,
            TextView firstText, EditText firstEditText, EditText secondEditText, EditText thirdView,
            ConstraintLayout mainLayout, ConstraintLayout firstContainer, ImageView mainImage, TextView secondText,
            ConstraintLayout secondContainer, TextView otherSkippedText, TextView thirdText,
            TextView lastSkippedText, TextView fourthText, TextView fifthText, TextView fourthView) {
        variant = 2;
        this.outerLayout = outerLayout;
        this.secondView = secondView;
        this.firstText = firstText;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdView = thirdView;
        this.mainLayout = mainLayout;
        this.firstContainer = firstContainer;
        this.mainImage = mainImage;
        this.secondText = secondText;
        this.secondContainer = secondContainer;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.fourthView = fourthView;
    }
}
