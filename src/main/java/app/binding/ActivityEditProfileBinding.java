/*
 * Finds the edit-profile views once by id and keeps them in final fields, so the activity reads
 * them without repeated lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import id.talmenix.dmnutriassist.R;

/**
 * Views of activity_edit_profile (EditProfileActivity).
 */
public final class ActivityEditProfileBinding {
    public final CoordinatorLayout root;
    public final Button btnBack;
    public final EditText etFullName;
    public final EditText etNickname;
    public final TextView tvDateOfBirth;
    public final TextView tvGender;
    public final EditText etBodyHeight;
    public final EditText etBodyWeight;
    public final TextView tvPhysicalActivity;
    public final Button btnSave;

    public ActivityEditProfileBinding(CoordinatorLayout root, Button btnBack, EditText etFullName,
            EditText etNickname, TextView tvDateOfBirth, TextView tvGender, EditText etBodyHeight,
            EditText etBodyWeight, TextView tvPhysicalActivity, Button btnSave) {
        this.root = root;
        this.btnBack = btnBack;
        this.etFullName = etFullName;
        this.etNickname = etNickname;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvGender = tvGender;
        this.etBodyHeight = etBodyHeight;
        this.etBodyWeight = etBodyWeight;
        this.tvPhysicalActivity = tvPhysicalActivity;
        this.btnSave = btnSave;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must put binding.root on screen
     * itself. Each findViewById is unchecked: a missing id gives a null field, and a view of
     * another class throws ClassCastException here, because each lookup's type is inferred from
     * the matching constructor parameter. The gender and physical-activity TextViews come from the
     * *_choice ids, the same ids RegistrationBinding reads.
     */
    public static ActivityEditProfileBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_edit_profile, null, false);
        return new ActivityEditProfileBinding((CoordinatorLayout) root,
                root.findViewById(R.id.btn_back),
                root.findViewById(R.id.et_full_name),
                root.findViewById(R.id.et_nickname),
                root.findViewById(R.id.tv_date_of_birth),
                root.findViewById(R.id.tv_gender_choice),
                root.findViewById(R.id.et_body_height),
                root.findViewById(R.id.et_body_weight),
                root.findViewById(R.id.tv_physical_activity_choice),
                root.findViewById(R.id.btn_save));
    }
}
