/*
 * Inflates the add-cholesterol screen and looks up each input view once, so the activity can read
 * and write fields without findViewById. inflate passes a null parent and does not attach, so the
 * caller sets the root as content itself.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.talmenix.dmnutriassist.R;

/**
 * Binding of AddCholesterolActivity's layout (activity_add_cholesterol).
 */
public final class CholesterolBinding {

    public final CoordinatorLayout root;
    public final View backButton;
    public final EditText cholesterolInput;
    public final TextView dateText;
    public final TextView timeText;
    public final EditText noteInput;
    public final View saveButton;

    public CholesterolBinding(CoordinatorLayout root, View backButton, EditText cholesterolInput, TextView dateText,
            TextView timeText, EditText noteInput, View saveButton) {
        this.root = root;
        this.backButton = backButton;
        this.cholesterolInput = cholesterolInput;
        this.dateText = dateText;
        this.timeText = timeText;
        this.noteInput = noteInput;
        this.saveButton = saveButton;
    }

    public static CholesterolBinding inflate(LayoutInflater inflater) {
        CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.activity_add_cholesterol, null, false);
        // The argument order must match the constructor: swapping dateText and timeText, or the
        // two EditTexts, still compiles because their types are the same.
        return new CholesterolBinding(root, root.findViewById(R.id.btn_back), root.findViewById(R.id.et_cholesterol_input),
                root.findViewById(R.id.txt_date_input), root.findViewById(R.id.txt_time_input),
                root.findViewById(R.id.et_note), root.findViewById(R.id.btn_save));
    }
}
