/*
 * Loads the saved profile into an editable form and wires its pickers and buttons. onCreate
 * inflates the binding and copies its views into public fields. It then attaches one
 * EditProfileObserver per view model and one EditProfileClickListener per clickable view, each
 * given this activity and an integer code. Text fields are filled straight from the store. Date of
 * birth, gender and activity are set on their view models, so the observers fill both the labels
 * and the fields the save reads.
 */
package id.talmenix.dmnutriassist.profile;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ActivityEditProfileBinding;
import app.dateofbirth.DateOfBirthViewModel;
import app.dateofbirth.DatePickerContext;
import app.dateofbirth.DatePickerListener;
import app.gender.Gender;
import app.gender.GenderViewModel;
import app.physicalactivity.PhysicalActivity;
import app.physicalactivity.PhysicalActivityViewModel;
import app.preferences.UserPreferences;
import app.profile.EditProfileClickListener;
import app.profile.EditProfileObserver;
import app.storage.PreferenceStore;
import id.talmenix.dmnutriassist.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Profile editor. The form starts filled from the preference store: names, height and weight
 * directly, date of birth, gender and physical activity through their view models, so that
 * EditProfileObserver fills the labels and the values the save (EditProfileClickListener 3) reads.
 * Save keeps the screen open; back (4) closes it.
 */
public class EditProfileActivity extends AppCompatActivity {

    public ActivityEditProfileBinding binding;
    public DateOfBirthViewModel dateOfBirthVM;
    public GenderViewModel genderVM;
    public PhysicalActivityViewModel physicalActivityVM;

    public EditText etFullName;
    public EditText etNickname;
    public EditText etBodyHeight;
    public EditText etBodyWeight;
    public TextView tvDateOfBirth;
    public TextView tvGender;
    public TextView tvPhysicalActivity;

    // Set by EditProfileObserver, read on save
    public String dateOfBirth;
    public Integer age;
    public Integer gender;
    public Integer activityLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        etFullName = binding.etFullName;
        etNickname = binding.etNickname;
        etBodyHeight = binding.etBodyHeight;
        etBodyWeight = binding.etBodyWeight;
        tvDateOfBirth = binding.tvDateOfBirth;
        tvGender = binding.tvGender;
        tvPhysicalActivity = binding.tvPhysicalActivity;

        ViewModelProvider provider = new ViewModelProvider(this);
        dateOfBirthVM = provider.get(DateOfBirthViewModel.class);
        genderVM = provider.get(GenderViewModel.class);
        physicalActivityVM = provider.get(PhysicalActivityViewModel.class);
        // The codes 0, 1 and 2 tell the one observer class which view model it serves. LiveData
        // keeps the last value, so values set later by fillFromStore still reach these observers
        // once the activity starts.
        dateOfBirthVM.getDateOfBirthState().observe(this, new EditProfileObserver(this, 0));
        genderVM.getGenderState().observe(this, new EditProfileObserver(this, 1));
        physicalActivityVM.getActivity().observe(this, new EditProfileObserver(this, 2));

        // Codes 0-2 open the pickers; they must line up with the observer codes so each picker's
        // result comes back to the same label.
        tvDateOfBirth.setOnClickListener(new EditProfileClickListener(this, 0));
        tvGender.setOnClickListener(new EditProfileClickListener(this, 1));
        tvPhysicalActivity.setOnClickListener(new EditProfileClickListener(this, 2));
        binding.btnSave.setOnClickListener(new EditProfileClickListener(this, 3));
        binding.btnBack.setOnClickListener(new EditProfileClickListener(this, 4));

        // A rotation keeps the view models and the typed text: fill only on the first start
        if (savedInstanceState == null) {
            // UserPreferences.getInstance() is used as a PreferenceStore, which is all
            // fillFromStore needs.
            fillFromStore(UserPreferences.getInstance());
        }
    }

    private void fillFromStore(PreferenceStore store) {
        etFullName.setText(store.getFullName());
        etNickname.setText(store.getNickname());
        etBodyHeight.setText(String.valueOf(store.getBodyHeight()));
        etBodyWeight.setText(String.valueOf(store.getBodyWeight()));
        try {
            Calendar born = Calendar.getInstance();
            // Locale.US keeps the digits and pattern fixed whatever the device locale is. An
            // unparseable string throws ParseException, which is caught below, and the remaining
            // fields are still filled.
            born.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(store.getDateOfBirth()));
            // The picker's own listener gives the label, the stored form and today's age
            DatePickerContext stored = new DatePickerContext(this);
            // Calendar.MONTH is zero-based, the same convention onDateSet takes. For example,
            // "1990-03-15" is passed as 1990, 2, 15. The null argument stands for the dialog view,
            // which this call does not have.
            new DatePickerListener(Calendar.getInstance(), Calendar.getInstance(), stored)
                    .onDateSet(null, born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH));
            // Posting the context's picked result makes observer 0 fill the label and the
            // dateOfBirth and age fields, just as a real pick would.
            dateOfBirthVM.getDateOfBirthState().setValue(stored.picked);
        } catch (ParseException e) {
            // No stored date: the field stays empty until one is picked
        }
        // Code 0 maps to male and any other code to female, paired with the matching radio id. For
        // example, code 1 gives txt_profile_female and radio_perempuan.
        int genderCode = store.getGender();
        genderVM.getGenderState().setValue(new Gender(
                getString(genderCode == 0 ? R.string.txt_profile_male : R.string.txt_profile_female),
                genderCode == 0 ? R.id.radio_laki_laki : R.id.radio_perempuan, genderCode));
        // The level indexes the shared name array, so it must be 0-3.
        int level = store.getPhysicalActivity();
        physicalActivityVM.getActivity().setValue(new PhysicalActivity(
                getString(ProfileDetailsActivity.PHYSICAL_ACTIVITY_NAMES[level]), level));
    }
}
