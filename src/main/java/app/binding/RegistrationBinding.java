/*
 * Finds the registration screen's views once and holds them in final fields. It reads the same
 * R.id constants as ActivityEditProfileBinding for the shared profile inputs, and adds
 * cb_agreement and btn_register. Renaming one of those shared ids therefore affects both bindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.talmenix.dmnutriassist.R;

/**
 * Views of activity_registration (RegistrationActivity).
 */
public final class RegistrationBinding {
    public final CoordinatorLayout root;
    public final EditText etFullName;
    public final EditText etNickname;
    public final TextView tvDateOfBirth;
    /**
     * Filled from tv_gender_choice; tvPhysicalActivity likewise comes from
     * tv_physical_activity_choice.
     */
    public final TextView tvGender;
    public final EditText etBodyHeight;
    public final EditText etBodyWeight;
    public final TextView tvPhysicalActivity;
    /**
     * Exposed as a CheckBox so callers can read isChecked(); this class attaches no listener to
     * it.
     */
    public final CheckBox cbAgreement;
    public final Button btnRegister;

    public RegistrationBinding(CoordinatorLayout root, EditText etFullName, EditText etNickname,
            TextView tvDateOfBirth, TextView tvGender, EditText etBodyHeight, EditText etBodyWeight,
            TextView tvPhysicalActivity, CheckBox cbAgreement, Button btnRegister) {
        this.root = root;
        this.etFullName = etFullName;
        this.etNickname = etNickname;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvGender = tvGender;
        this.etBodyHeight = etBodyHeight;
        this.etBodyWeight = etBodyWeight;
        this.tvPhysicalActivity = tvPhysicalActivity;
        this.cbAgreement = cbAgreement;
        this.btnRegister = btnRegister;
    }

    /**
     * Inflates unattached with no parent. The lookups are unchecked, so a missing id gives a null
     * field, and a mismatched view class throws ClassCastException before the constructor runs.
     */
    public static RegistrationBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_registration, null, false);
        return new RegistrationBinding((CoordinatorLayout) root,
                root.findViewById(R.id.et_full_name),
                root.findViewById(R.id.et_nickname),
                root.findViewById(R.id.tv_date_of_birth),
                root.findViewById(R.id.tv_gender_choice),
                root.findViewById(R.id.et_body_height),
                root.findViewById(R.id.et_body_weight),
                root.findViewById(R.id.tv_physical_activity_choice),
                root.findViewById(R.id.cb_agreement),
                root.findViewById(R.id.btn_register));
    }
}
