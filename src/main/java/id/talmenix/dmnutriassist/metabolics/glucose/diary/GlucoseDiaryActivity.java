/*
 * loadDiary is the one refresh path. It clears glucoseList, has the database helper run a
 * GlucoseLoadTask into it, and groups the readings under date headers for a new
 * GlucoseDiaryAdapter. It then picks the latest, highest and lowest readings for three cards and
 * rebuilds the chart. onCreate calls it once, and again whenever diaryActionListener's notify
 * state turns true. The three card flags start false and are not changed in this class.
 */
package id.talmenix.dmnutriassist.metabolics.glucose.diary;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.data.Entry;

import app.binding.GlucoseDiaryBinding;
import app.db.crud.GlucoseLoadTask;
import app.diary.GlucoseDiaryAdapter;
import app.glucose.diary.DateHeaderItem;
import app.glucose.diary.DiaryItem;
import app.glucose.diary.GlucoseDiaryClickListener;
import app.listener.DiaryActionListener;

import chart.ChartConfigurator;
import chart.DataEntry;
import chart.DataLimitLabel;
import chart.DataMaxMinValue;

import database.DatabaseHelper;

import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.app.db.model.Glucose;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The glucose diary: readings newest first under date headers, the latest, highest and lowest
 * cards (GlucoseDiaryClickListener 2-4, one open at a time), a chart with the 200 and 70 limit
 * lines, print (GlucoseDiaryClickListener 1) and back (0). Row edits and deletes set the
 * DiaryActionListener's notify state to true, and the screen then reloads the list, the cards and
 * the chart.
 */
public class GlucoseDiaryActivity extends AppCompatActivity {
    /**
     * The field is final, so the same list object is cleared and refilled on every load.
     */
    public final List<Glucose> glucoseList = new ArrayList<>();
    public GlucoseDiaryBinding binding;
    public DiaryActionListener diaryActionListener;
    public Boolean isLatestCardExpanded = Boolean.FALSE;
    public Boolean isHighestCardExpanded = Boolean.FALSE;
    public Boolean isLowestCardExpanded = Boolean.FALSE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GlucoseDiaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rvGlucoseDiary.setLayoutManager(new LinearLayoutManager(this));

        diaryActionListener = new ViewModelProvider(this).get(DiaryActionListener.class);
        diaryActionListener.getNotifyState().observe(this, notify -> {
            // The value is unboxed, so only true reloads.
            if (notify) {
                loadDiary();
            }
        });

        // Each header gets a listener with its own number; the listener, given this activity,
        // decides what the number does.
        findViewById(R.id.btn_back).setOnClickListener(new GlucoseDiaryClickListener(this, 0));
        findViewById(R.id.btn_print).setOnClickListener(new GlucoseDiaryClickListener(this, 1));
        findViewById(R.id.latest_glucose_card_header).setOnClickListener(new GlucoseDiaryClickListener(this, 2));
        findViewById(R.id.highest_glucose_card_header).setOnClickListener(new GlucoseDiaryClickListener(this, 3));
        findViewById(R.id.lowest_glucose_card_header).setOnClickListener(new GlucoseDiaryClickListener(this, 4));

        loadDiary();
    }

    /** Reads every reading, newest first, and fills the list, the three cards and the chart. */
    public void loadDiary() {
        glucoseList.clear();
        DatabaseHelper.getDatabase(this).execute(new GlucoseLoadTask(0, glucoseList));

        List<DiaryItem> items = new ArrayList<>();
        String headerDate = null;
        for (Glucose glucose : glucoseList) {
            // headerDate starts null, so the first reading always gets a header. Example: dates A,
            // A, B give header A, row, row, header B, row.
            if (!glucose.getRecordDate().equals(headerDate)) {
                headerDate = glucose.getRecordDate();
                items.add(new DiaryItem(0, new DateHeaderItem(headerDate)));
            }
            items.add(new DiaryItem(1, glucose));
        }
        binding.rvGlucoseDiary.setAdapter(new GlucoseDiaryAdapter(items, diaryActionListener));

        // latest is the first element because the list comes newest first, and highest and lowest
        // start from it. With an empty list all three stay null, the loop does not run, and each
        // card shows the no-data text.
        Glucose latest = glucoseList.isEmpty() ? null : glucoseList.get(0);
        Glucose highest = latest;
        Glucose lowest = latest;
        for (Glucose glucose : glucoseList) {
            // Strict comparisons keep the newest reading among equal levels. Example: levels 120,
            // 250, 90, 250 newest first make highest the first 250 and lowest the 90.
            if (glucose.getGlucoseLevel() > highest.getGlucoseLevel()) {
                highest = glucose;
            }
            if (glucose.getGlucoseLevel() < lowest.getGlucoseLevel()) {
                lowest = glucose;
            }
        }
        fillCard(latest, R.id.ic_glucose_warning, R.id.txt_latest_glucose_card_level,
                R.id.txt_latest_glucose_card_time_and_date, R.id.txt_latest_glucose_card_meal_time_and_condition,
                R.id.txt_latest_glucose_card_note);
        fillCard(highest, R.id.ic_high_glucose_warning, R.id.txt_highest_glucose_card_level,
                R.id.txt_highest_glucose_card_time_and_date, R.id.txt_highest_glucose_card_meal_time_and_condition,
                R.id.txt_highest_glucose_card_note);
        fillCard(lowest, R.id.ic_low_glucose_warning, R.id.txt_lowest_glucose_card_level,
                R.id.txt_lowest_glucose_card_time_and_date, R.id.txt_lowest_glucose_card_meal_time_and_condition,
                R.id.txt_lowest_glucose_card_note);

        // The chart runs from the oldest reading to the newest.
        List<Entry> entries = new ArrayList<>();
        // Reversing a copy keeps glucoseList newest first for the cards and the adapter.
        List<Glucose> oldestFirst = new ArrayList<>(glucoseList);
        Collections.reverse(oldestFirst);
        for (int i = 0; i < oldestFirst.size(); i++) {
            entries.add(new Entry(i, oldestFirst.get(i).getGlucoseLevel()));
        }
        List<DataEntry> dataEntries = new ArrayList<>();
        dataEntries.add(new DataEntry(entries, getString(R.string.txt_blood_glucose), R.color.colorGlucoseLine));
        // The old limit lines are dropped before setup, so a reload does not leave a second copy
        // on the axis.
        binding.chartGlucose.getAxisLeft().removeAllLimitLines();
        // The axis range comes from the highest and lowest readings found above, or 0 and 0 when
        // there are none.
        ChartConfigurator.setupLineChart(this, binding.chartGlucose, dataEntries,
                new DataMaxMinValue(highest == null ? 0 : highest.getGlucoseLevel(), lowest == null ? 0 : lowest.getGlucoseLevel()),
                new DataLimitLabel(Glucose.GLUCOSE_LIMIT_HIGH, getString(R.string.txt_glucose_limit_high),
                        Glucose.GLUCOSE_LIMIT_LOW, getString(R.string.txt_glucose_limit_low)));
    }

    /**
     * Fills one card from one reading, or clears its texts and hides its warning icon when the
     * reading is null.
     */
    private void fillCard(Glucose glucose, int warningId, int levelId, int timeAndDateId, int mealId, int noteId) {
        TextView level = findViewById(levelId);
        TextView timeAndDate = findViewById(timeAndDateId);
        TextView meal = findViewById(mealId);
        TextView note = findViewById(noteId);
        if (glucose == null) {
            findViewById(warningId).setVisibility(View.GONE);
            level.setText(R.string.txt_glucose_no_data);
            timeAndDate.setText("");
            meal.setText("");
            note.setText("");
            return;
        }
        // The low limit is exclusive and the high limit inclusive: a level equal to
        // GLUCOSE_LIMIT_HIGH shows the warning, and one equal to GLUCOSE_LIMIT_LOW does not.
        boolean warning = glucose.getGlucoseLevel() < Glucose.GLUCOSE_LIMIT_LOW
                || glucose.getGlucoseLevel() >= Glucose.GLUCOSE_LIMIT_HIGH;
        findViewById(warningId).setVisibility(warning ? View.VISIBLE : View.GONE);
        level.setText(glucose.getGlucoseLevel() + " " + getString(R.string.txt_mg_dl));
        timeAndDate.setText(glucose.getRecordTime() + " | " + shortDate(glucose.getRecordDate()));
        meal.setText(mealText(glucose));
        note.setText(glucose.getRecordNote().isEmpty() ? getString(R.string.txt_no_note) : glucose.getRecordNote());
    }

    /**
     * Reformats a stored yyyy-MM-dd date as d/M/yy, with no leading zeros on day and month and a
     * two-digit year; Locale.US keeps the digits the same whatever the device language.
     */
    private String shortDate(String recordDate) {
        try {
            return new SimpleDateFormat("d/M/yy", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(recordDate));
        } catch (ParseException e) {
            // A date that does not parse is rethrown as IllegalArgumentException, which propagates
            // out of fillCard and loadDiary.
            throw new IllegalArgumentException(e);
        }
    }

    /** "before/after meal" as the diary rows show it: condition 0/1, meal 0 to 3. */
    private String mealText(Glucose glucose) {
        int[] conditions = {R.string.txt_before, R.string.txt_after};
        int[] meals = {R.string.txt_breakfast, R.string.txt_lunch, R.string.txt_dinner, R.string.txt_snacking_time};
        // The stored condition and meal codes index straight into the two arrays, whose order is
        // the same as the option arrays in AddBloodGlucoseActivity. Example: condition 1 and meal
        // 2 give the after text, a space, then the dinner text.
        return getString(conditions[glucose.getRecordMealCondition()]) + " " + getString(meals[glucose.getRecordMealTime()]);
    }
}
