/*
 * Inflates CholesterolBinding, observes the date and time LiveData of pickerVM, and opens a date
 * or time picker when the matching text is tapped. The picker listeners post to pickerVM. The
 * observers then copy the value into recordDate or recordTime and the display text into the
 * matching view. Save goes to a ClickHandler given the binding and this activity.
 */
package id.talmenix.dmnutriassist.metabolics.cholesterol.add;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.glucose.picker.DatePickerListener;
import app.glucose.picker.TimeSetListener;

import binding.CholesterolBinding;

import java.util.Calendar;

import picker.PickerViewModel;

import ui.clicks.ClickHandler;

/**
 * Add a cholesterol reading: level, date (no future date), time and note. The pickers write into
 * pickerVM (DatePickerListener, TimeSetListener kind 1); the observers keep recordDate/recordTime
 * and show the picked values. Save is ClickHandler code 4, which checks the fields, inserts the
 * reading, keeps the latest level and closes the screen.
 */
public class AddCholesterolActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 3;
    public CholesterolBinding binding;
    public PickerViewModel pickerVM;
    public String recordDate;
    public String recordTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CholesterolBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        pickerVM = new ViewModelProvider(this).get(PickerViewModel.class);
        // Each posted item carries two forms: value is kept for saving and text is shown. Because
        // pickerVM comes from ViewModelProvider, the last pick is delivered again after a
        // rotation.
        pickerVM.dateLiveData.observe(this, date -> {
            recordDate = date.value;
            binding.dateText.setText(date.text);
        });
        pickerVM.timeLiveData.observe(this, time -> {
            recordTime = time.value;
            binding.timeText.setText(time.text);
        });

        binding.backButton.setOnClickListener(v -> finish());
        binding.dateText.setOnClickListener(v -> {
            // A new Calendar on each tap starts the picker at today, not at the date picked
            // before.
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerListener(calendar, pickerVM),
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // The upper bound is the moment of the tap, so today is the latest date that can be
            // picked.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        });
        binding.timeText.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // The final true gives a 24-hour picker.
            new TimePickerDialog(this, new TimeSetListener(pickerVM), calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE), true).show();
        });
        binding.saveButton.setOnClickListener(new ClickHandler(binding, this));
    }
}
