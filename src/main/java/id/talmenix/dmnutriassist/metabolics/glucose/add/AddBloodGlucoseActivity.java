/*
 * Inflates GlucoseBinding and observes the date and time LiveData of modelDateTime through
 * GlucoseObserver. It wires nine taps to GlucoseClickListener, each numbered 0 to 8, and save to a
 * ClickHandler given the binding and this activity. selectTiming and selectMeal take the id of a
 * tapped option. They highlight that option within its group and store its index in
 * recordMealCondition or recordMealTime.
 */
package id.talmenix.dmnutriassist.metabolics.glucose.add;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.binding.GlucoseBinding;
import app.glucose.ui.GlucoseClickListener;
import app.glucose.ui.GlucoseObserver;

import id.talmenix.dmnutriassist.R;

import ui.clicks.ClickHandler;

import app.glucose.ui.DateTimeModel;

/**
 * Add a blood glucose reading: level, date (no future date), time, before or after a meal, which
 * meal, and a note. The pickers write into modelDateTime, and GlucoseObserver keeps recordDate and
 * recordTime and shows them. Save is ClickHandler code 7, which checks the fields, inserts the
 * reading, keeps the latest level and closes the screen.
 */
public class AddBloodGlucoseActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 4;

    /**
     * The position of an id in its array is the code written to recordMealCondition or
     * recordMealTime, so reordering these arrays changes what each stored code means.
     */
    private static final int[] TIMING_OPTIONS = {R.id.opt_before, R.id.opt_after};
    private static final int[] MEAL_OPTIONS = {R.id.opt_breakfast, R.id.opt_lunch, R.id.opt_dinner, R.id.opt_snack};

    public GlucoseBinding binding;
    public DateTimeModel modelDateTime;
    public String recordDate;
    public String recordTime;
    /** 0 before a meal, 1 after; null until chosen. */
    public Integer recordMealCondition;
    /** 0 breakfast, 1 lunch, 2 dinner, 3 snack; null until chosen. */
    public Integer recordMealTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GlucoseBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        modelDateTime = new ViewModelProvider(this).get(DateTimeModel.class);
        modelDateTime.dateLiveData.observe(this, new GlucoseObserver(this, 0));
        modelDateTime.timeLiveData.observe(this, new GlucoseObserver(this, 1));

        binding.dateText.setOnClickListener(new GlucoseClickListener(this, 0));
        binding.timeText.setOnClickListener(new GlucoseClickListener(this, 1));
        findViewById(R.id.opt_before).setOnClickListener(new GlucoseClickListener(this, 2));
        findViewById(R.id.opt_after).setOnClickListener(new GlucoseClickListener(this, 3));
        findViewById(R.id.opt_breakfast).setOnClickListener(new GlucoseClickListener(this, 4));
        findViewById(R.id.opt_lunch).setOnClickListener(new GlucoseClickListener(this, 5));
        findViewById(R.id.opt_dinner).setOnClickListener(new GlucoseClickListener(this, 6));
        findViewById(R.id.opt_snack).setOnClickListener(new GlucoseClickListener(this, 7));
        findViewById(R.id.btn_back).setOnClickListener(new GlucoseClickListener(this, 8));
        findViewById(R.id.btn_save).setOnClickListener(new ClickHandler(binding, this));
    }

    public void selectTiming(int viewId) {
        recordMealCondition = highlight(TIMING_OPTIONS, viewId);
    }

    /**
     * Each call replaces the earlier choice; nothing in this class sets either field back to null
     * once a choice is made.
     */
    public void selectMeal(int viewId) {
        recordMealTime = highlight(MEAL_OPTIONS, viewId);
    }

    /** Marks the chosen option and unmarks the others; returns the chosen option's code (its index). */
    private int highlight(int[] options, int viewId) {
        // If viewId matches none of the options, every option is unmarked and 0 is still returned,
        // the same code as the first option. Example: selectMeal(R.id.opt_dinner) marks the third
        // view and returns 2.
        int code = 0;
        for (int i = 0; i < options.length; i++) {
            TextView option = findViewById(options[i]);
            boolean chosen = options[i] == viewId;
            // Both the selected state and the background color are set on every option, so a new
            // choice in a group clears the look of the earlier one.
            option.setSelected(chosen);
            option.setBackgroundColor(ContextCompat.getColor(this,
                    chosen ? R.color.colorGlucoseOptionSelected : R.color.colorGlucoseOption));
            if (chosen) {
                code = i;
            }
        }
        return code;
    }
}
