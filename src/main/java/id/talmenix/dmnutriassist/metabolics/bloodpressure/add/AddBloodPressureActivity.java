/*
 * Builds an EditProfileBinding from the add screen's views. It then ties the date and time
 * LiveData of dateTimeVM to BloodPressureObserver instances. The back button, the date text and
 * the time view go to BloodPressureClickListener instances, each told apart by a number, and save
 * goes to a ClickHandler given the binding and this activity. Because dateTimeVM comes from
 * ViewModelProvider, picked values survive a rotation and reach the new observers again.
 */
package id.talmenix.dmnutriassist.metabolics.bloodpressure.add;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.EditProfileBinding;
import app.bloodpressure.add.BloodPressureClickListener;
import app.bloodpressure.add.BloodPressureObserver;
import app.datetime.AddBloodPressureViewModel;

import id.talmenix.dmnutriassist.R;

import ui.clicks.ClickHandler;

/**
 * Add a blood pressure reading: systolic, diastolic, date (no future date), time and a note.
 * ClickHandler (code 1) checks and stores the reading and closes the screen; the pickers post to
 * dateTimeVM, whose values BloodPressureObserver shows and keeps in recordDate and recordTime.
 */
public class AddBloodPressureActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1;
    public EditProfileBinding binding;
    public AddBloodPressureViewModel dateTimeVM;
    /**
     * recordDate and recordTime start null and are never written in this class itself; they stay
     * null until something outside it sets them.
     */
    public String recordDate;
    public String recordTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_blood_pressure);
        TextView btnBack = findViewById(R.id.btn_back);
        View btnSave = findViewById(R.id.btn_save);
        // Arguments must follow the EditProfileBinding constructor's order, because the fields
        // used below, thirdText and fourthView, come out of it.
        binding = new EditProfileBinding(findViewById(R.id.root_add_blood_pressure), btnBack, btnSave,
                findViewById(R.id.caption_title), findViewById(R.id.et_diastol), findViewById(R.id.et_note),
                findViewById(R.id.et_sistol), findViewById(R.id.form_layout), findViewById(R.id.header_layout),
                findViewById(R.id.ic_blood_pressure), findViewById(R.id.label_date),
                findViewById(R.id.section_date_time), findViewById(R.id.txt_diastol),
                findViewById(R.id.txt_input_date), findViewById(R.id.txt_label_time), findViewById(R.id.txt_note),
                findViewById(R.id.txt_sistol), findViewById(R.id.txt_time_input));

        // The observers are registered before any click listener is set, so a value the pickers
        // post is always shown.
        dateTimeVM = new ViewModelProvider(this).get(AddBloodPressureViewModel.class);
        dateTimeVM.dateLiveData.observe(this, new BloodPressureObserver(this, 0));
        dateTimeVM.timeLiveData.observe(this, new BloodPressureObserver(this, 1));

        btnBack.setOnClickListener(new BloodPressureClickListener(this, 0));
        binding.thirdText.setOnClickListener(new BloodPressureClickListener(this, 1));
        ((View) binding.fourthView).setOnClickListener(new BloodPressureClickListener(this, 2));
        btnSave.setOnClickListener(new ClickHandler(binding, this));
    }
}
