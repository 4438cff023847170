/*
 * Plain holder of one send form's views: the constructor takes six views in a fixed order and
 * stores each in a final public field, so callers read the views directly and nothing can swap
 * them later. getRoot returns the same root that was passed in.
 */
package binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Views of the two send forms, LaporkanKerusakanActivity (firstInput: description, secondInput:
 * title) and KirimSaranActivity (firstInput: name, secondInput: message).
 */
public final class ReportBinding {
    public final CoordinatorLayout root;
    public final ImageView backButton;
    public final Button sendButton;
    public final EditText firstInput;
    public final EditText secondInput;
    public final ProgressBar progressBar;

    /**
     * No argument is checked, and the order of the two EditText parameters decides which field
     * becomes firstInput and which becomes secondInput.
     */
    public ReportBinding(CoordinatorLayout root, ImageView backButton, Button sendButton, EditText firstInput,
            EditText secondInput, ProgressBar progressBar) {
        this.root = root;
        this.backButton = backButton;
        this.sendButton = sendButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.progressBar = progressBar;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
