/*
 * Keeps only the root ConstraintLayout of a profile layout plus a variant number; every other view
 * handed to either constructor is dropped.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder shared by several layouts; only the root is kept.
 */
public final class ProfileBinding {
    public final int variant;
    public final ConstraintLayout root;

    public ProfileBinding(ConstraintLayout root, View mainView, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ConstraintLayout innerLayout,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
            TextView sixthText, int variant) {
        this.variant = variant;
        // Both branches store root the same way, so variant does not change what is kept.
        if (variant != 2) {
            this.root = root;
            return;
        }
        this.root = root;
    }

    /**
     * Every case returns the same field, so the result does not depend on variant.
     */
    public ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
            default:
                return root;
        }
    }

    /**
     * Takes innerLayout second instead of eighth and fixes variant at 0; the first constructor can
     * also receive 0, so variant does not show which constructor ran.
     */
    public ProfileBinding(ConstraintLayout root, ConstraintLayout innerLayout, View mainView, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
            TextView sixthText) {
        variant = 0;
        this.root = root;
    }
}
