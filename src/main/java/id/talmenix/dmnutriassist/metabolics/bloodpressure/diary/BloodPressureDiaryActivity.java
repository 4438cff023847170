/*
 * loadData is the one path that fills the screen. It clears bloodPressureList, has the database
 * helper run a BloodPressureLoadTask into it, builds header and reading rows for a new
 * BloodPressureAdapter, then rebuilds two chart series and the limit lines. onCreate calls it
 * once, and again whenever the ViewModel's notify state becomes true. The adapter is given the
 * same ViewModel instance that is observed here.
 */
package id.talmenix.dmnutriassist.metabolics.bloodpressure.diary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import app.bloodpressure.BloodPressureAdapter;
import app.db.crud.BloodPressureLoadTask;
import app.glucose.diary.DateHeaderItem;
import app.glucose.diary.DiaryItem;

import chart.ChartConfigurator;
import chart.DataEntry;
import chart.DataLimitLabel;
import chart.DataMaxMinValue;

import database.DatabaseHelper;

import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.app.db.model.BloodPressure;

import java.util.ArrayList;
import java.util.List;

import pressurenotify.BloodPressureNotifyViewModel;

/**
 * The blood pressure diary: readings newest first under a header per date, a chart of systolic and
 * diastolic with the 140 and 90 limit lines, and per row edit and delete. The list and chart reload
 * whenever a dialog reports a saved change through viewModel.
 */
public class BloodPressureDiaryActivity extends AppCompatActivity {
    /**
     * The field is final, so the list object handed to the load task is the one read afterwards;
     * loadData clears and refills it rather than replacing it.
     */
    public final List<BloodPressure> bloodPressureList = new ArrayList<>();
    public BloodPressureNotifyViewModel viewModel;
    public RecyclerView recyclerView;
    public LineChart chart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_pressure_diary);
        recyclerView = findViewById(R.id.rv_blood_pressure_diary);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        chart = findViewById(R.id.chart_blood_pressure);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());

        viewModel = new ViewModelProvider(this).get(BloodPressureNotifyViewModel.class);
        viewModel.getNotifyState().observe(this, changed -> {
            // Boolean.TRUE.equals handles null as well as false without unboxing, so only true
            // reloads.
            if (Boolean.TRUE.equals(changed)) {
                loadData();
            }
        });
        loadData();
    }

    public void loadData() {
        bloodPressureList.clear();
        // The list is read on the very next lines, so the rows and the chart show whatever it
        // holds once execute returns.
        DatabaseHelper.getDatabase(this).execute(new BloodPressureLoadTask(0, bloodPressureList));

        // The list comes newest first; a header goes before the first reading of each date.
        List<DiaryItem> items = new ArrayList<>();
        String lastDate = null;
        for (BloodPressure bloodPressure : bloodPressureList) {
            // lastDate starts null and String.valueOf never returns null, so the first reading
            // always gets a header. Example: dates A, A, B give header A, row, row, header B, row.
            if (!String.valueOf(bloodPressure.getRecordDate()).equals(lastDate)) {
                lastDate = String.valueOf(bloodPressure.getRecordDate());
                items.add(new DiaryItem(0, new DateHeaderItem(lastDate)));
            }
            items.add(new DiaryItem(1, bloodPressure));
        }
        recyclerView.setAdapter(new BloodPressureAdapter(items, viewModel));

        // The chart runs oldest to newest from left to right.
        List<Entry> systolic = new ArrayList<>();
        List<Entry> diastolic = new ArrayList<>();
        // i walks from the end of the newest-first list back to 0 while x counts up from 0.
        // Example: readings [r0, r1, r2] give points x=0 from r2, x=1 from r1, x=2 from r0.
        for (int i = bloodPressureList.size() - 1, x = 0; i >= 0; i--, x++) {
            BloodPressure bloodPressure = bloodPressureList.get(i);
            systolic.add(new Entry(x, bloodPressure.getSystole()));
            diastolic.add(new Entry(x, bloodPressure.getDiastole()));
        }
        List<DataEntry> dataEntries = new ArrayList<>();
        dataEntries.add(new DataEntry(systolic, getString(R.string.txt_bp_label_sistol), R.color.colorResource6));
        dataEntries.add(new DataEntry(diastolic, getString(R.string.txt_bp_label_diastol), R.color.colorPrimary));
        // ChartConfigurator adds the limit lines on every call, so the ones of the last load go first.
        chart.getAxisLeft().removeAllLimitLines();
        // DataMaxMinValue receives the two limit constants here, not measured extremes; the
        // cholesterol and glucose diaries pass their highest and lowest readings instead.
        ChartConfigurator.setupLineChart(this, chart, dataEntries,
                new DataMaxMinValue(BloodPressure.SYSTOLE_LIMIT_HIGH, BloodPressure.DIASTOLE_LIMIT_HIGH),
                new DataLimitLabel(BloodPressure.SYSTOLE_LIMIT_HIGH, getString(R.string.txt_bp_batas_sistol),
                        BloodPressure.DIASTOLE_LIMIT_HIGH, getString(R.string.txt_bp_batas_diastol)));
    }
}
