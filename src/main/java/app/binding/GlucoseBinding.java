/*
 * Finds the add-glucose screen's input views once after inflation and holds them for the activity.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.talmenix.dmnutriassist.R;

/**
 * Binding of AddBloodGlucoseActivity's layout (activity_add_blood_glucose). dateText shows the
 * picked date, timeText the picked time.
 */
public final class GlucoseBinding {

    public final CoordinatorLayout root;
    public final EditText glucoseInput;
    public final TextView dateText;
    public final TextView timeText;
    public final EditText noteInput;

    public GlucoseBinding(CoordinatorLayout root, EditText glucoseInput, TextView dateText, TextView timeText,
            EditText noteInput) {
        this.root = root;
        this.glucoseInput = glucoseInput;
        this.dateText = dateText;
        this.timeText = timeText;
        this.noteInput = noteInput;
    }

    /**
     * Inflates with no parent and without attaching, then looks up each view by id. A missing id
     * leaves that field null, and a view of the wrong class throws ClassCastException, because
     * each lookup's type is inferred from the constructor parameter.
     */
    public static GlucoseBinding inflate(LayoutInflater inflater) {
        CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.activity_add_blood_glucose, null, false);
        return new GlucoseBinding(root, root.findViewById(R.id.et_glucose_input), root.findViewById(R.id.txt_date_input),
                root.findViewById(R.id.txt_time_input), root.findViewById(R.id.et_note));
    }
}
