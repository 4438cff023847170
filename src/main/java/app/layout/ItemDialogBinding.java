/*
 * Inflates the shared delete dialog layout and keeps its two buttons, so callers can wire cancel
 * and OK without looking views up. inflate passes a null parent and does not attach, so the caller
 * decides where the root goes.
 */
package app.layout;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.talmenix.dmnutriassist.R;

/**
 * Binding of the delete confirmation dialog (layout item_dialog) shared by the cholesterol and
 * blood pressure diaries.
 */
public final class ItemDialogBinding {

    private final ConstraintLayout rootView;
    public final ImageView btnCancel;
    public final ImageView btnOk;

    public ItemDialogBinding(ConstraintLayout rootView, ImageView btnCancel, ImageView btnOk) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root have nothing to apply to until the view
        // is added somewhere.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.item_dialog, null, false);
        return new ItemDialogBinding(root, root.findViewById(R.id.btn_cancel), root.findViewById(R.id.btn_ok));
    }
}
