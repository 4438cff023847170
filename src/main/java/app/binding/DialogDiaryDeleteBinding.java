/*
 * Holds the views of the diary delete dialog, all handed in by the caller; nothing is looked up
 * here.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the glucose diary's delete confirmation (dialog_diary_delete). root is the root
 * layout; kind tells which layout filled it (0 for this one).
 */
public final class DialogDiaryDeleteBinding {

    /**
     * Always 0 from the only constructor here.
     */
    public final int kind;
    /**
     * Typed as Object, so callers must cast it back to the ConstraintLayout the constructor
     * received before using it as a view.
     */
    public final Object root;
    public final ImageView btnCancel;
    public final ImageView btnOk;
    public final TextView txtDiaryWillBeDeleted;
    public final TextView txtPromptDeleteGlucoseDiary;

    public DialogDiaryDeleteBinding(ConstraintLayout root, ImageView btnCancel, ImageView btnOk,
            TextView txtDiaryWillBeDeleted, TextView txtPromptDeleteGlucoseDiary) {
        this.kind = 0;
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.txtDiaryWillBeDeleted = txtDiaryWillBeDeleted;
        this.txtPromptDeleteGlucoseDiary = txtPromptDeleteGlucoseDiary;
    }
}
