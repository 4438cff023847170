/*
 * Collects a new user's profile. onCreate inflates the binding and keeps its views in public
 * fields. It then attaches one RegistrationObserver per picker view model and one
 * RegistrationClickListener per clickable view, told apart by codes. Both listener classes get
 * this activity and work through those fields. Nothing is prefilled, so the Integer code fields
 * stay null until the matching picker reports.
 */
package id.talmenix.dmnutriassist.registration;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.RegistrationBinding;
import app.dateofbirth.DateOfBirthViewModel;
import app.gender.GenderViewModel;
import app.physicalactivity.PhysicalActivityViewModel;
import registration.form.RegistrationClickListener;
import registration.form.RegistrationObserver;

/**
 * Registration form. The three pickers (date of birth, gender, physical activity) report through
 * their view models to RegistrationObserver, which fills the text views and the codes saved by
 * RegistrationClickListener (3 validates, stores and opens the main screen).
 */
public class RegistrationActivity extends AppCompatActivity {
    public RegistrationBinding binding;
    public DateOfBirthViewModel dateOfBirthVM;
    public GenderViewModel genderVM;
    public PhysicalActivityViewModel physicalActivityVM;

    public EditText fullName;
    public EditText nickName;
    public TextView dateOfBirth;
    public TextView gender;
    public EditText bodyHeight;
    public EditText bodyWeight;
    public TextView physicalActivity;
    public CheckBox agreement;

    // Set by RegistrationObserver, read on save
    public String dateOfBirthValue;
    public Integer age;
    public Integer genderCode;
    public Integer activityCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        fullName = binding.etFullName;
        nickName = binding.etNickname;
        dateOfBirth = binding.tvDateOfBirth;
        gender = binding.tvGender;
        bodyHeight = binding.etBodyHeight;
        bodyWeight = binding.etBodyWeight;
        physicalActivity = binding.tvPhysicalActivity;
        // The agreement checkbox is kept in a field so the register listener can reach it through
        // this activity.
        agreement = binding.cbAgreement;

        // Because the provider is scoped to this activity, the view models outlive a rotation and
        // hand their last value to the new observers, restoring picked values.
        ViewModelProvider provider = new ViewModelProvider(this);
        dateOfBirthVM = provider.get(DateOfBirthViewModel.class);
        genderVM = provider.get(GenderViewModel.class);
        physicalActivityVM = provider.get(PhysicalActivityViewModel.class);
        dateOfBirthVM.getDateOfBirthState().observe(this, new RegistrationObserver(this, 0));
        genderVM.getGenderState().observe(this, new RegistrationObserver(this, 1));
        physicalActivityVM.getActivity().observe(this, new RegistrationObserver(this, 2));

        // Codes 0-2 open the pickers and match the observer codes above, so each picker's result
        // returns to its own label.
        dateOfBirth.setOnClickListener(new RegistrationClickListener(this, 0));
        gender.setOnClickListener(new RegistrationClickListener(this, 1));
        physicalActivity.setOnClickListener(new RegistrationClickListener(this, 2));
        binding.btnRegister.setOnClickListener(new RegistrationClickListener(this, 3));
    }
}
