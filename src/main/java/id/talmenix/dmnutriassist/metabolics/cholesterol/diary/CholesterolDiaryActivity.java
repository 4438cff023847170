/*
 * loadData fills the screen. It puts a new list into cholesterolList, has the database helper run
 * a CholesterolLoadTask into it, and sets a new CholesterolAdapter on that list and the ViewModel.
 * It then builds one chart series from the measured highest and lowest levels. onCreate calls it
 * once, and again whenever the ViewModel's notify state turns true.
 */
package id.talmenix.dmnutriassist.metabolics.cholesterol.diary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import app.cholesterol.CholesterolAdapter;
import app.db.crud.CholesterolLoadTask;

import chart.ChartConfigurator;
import chart.DataEntry;
import chart.DataLimitLabel;
import chart.DataMaxMinValue;

import cholesterolnotify.CholesterolNotifyViewModel;

import database.DatabaseHelper;

import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.app.db.model.Cholesterol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The cholesterol diary: readings newest first (CholesterolAdapter) under a chart of the levels
 * with the high limit line at 200. An edit or a delete sets the notify state to true, and the list
 * and the chart are loaded again.
 */
public class CholesterolDiaryActivity extends AppCompatActivity {
    public CholesterolNotifyViewModel viewModel;
    /**
     * The field is not final: loadData replaces it with a new list on each load, so an adapter
     * made earlier keeps the old list.
     */
    public List<Cholesterol> cholesterolList = new ArrayList<>();
    public RecyclerView recyclerView;
    public LineChart chart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cholesterol_diary);
        recyclerView = findViewById(R.id.rv_cholesterol_diary);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        chart = findViewById(R.id.chart_cholesterol);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());

        viewModel = new ViewModelProvider(this).get(CholesterolNotifyViewModel.class);
        viewModel.getNotifyState().observe(this, changed -> {
            // The value is unboxed, so only true reloads and false leaves the screen as it is.
            if (changed) {
                loadData();
            }
        });
        loadData();
    }

    public void loadData() {
        cholesterolList = new ArrayList<>();
        DatabaseHelper.getDatabase(this).execute(new CholesterolLoadTask(0, cholesterolList));
        recyclerView.setAdapter(new CholesterolAdapter(cholesterolList, viewModel));

        // The list is newest first; the chart runs from the oldest reading to the newest.
        List<Cholesterol> chronological = new ArrayList<>(cholesterolList);
        // Reversing a copy leaves cholesterolList, which the adapter shows, newest first.
        Collections.reverse(chronological);
        List<Entry> entries = new ArrayList<>();
        // max starts at 0 and min at Integer.MAX_VALUE, so the first level sets min and any
        // non-negative level raises max. Example: levels 180, 220, 150 give max 220 and min 150.
        int max = 0;
        int min = Integer.MAX_VALUE;
        for (Cholesterol item : chronological) {
            int level = item.getCholesterolLevel();
            // The x value is entries.size() before the add, so points sit at 0, 1, 2 in time
            // order.
            entries.add(new Entry(entries.size(), level));
            max = Math.max(max, level);
            min = Math.min(min, level);
        }
        List<DataEntry> dataEntries = new ArrayList<>();
        dataEntries.add(new DataEntry(entries, getString(R.string.txt_chol_kolesterol), R.color.colorResource8));
        // Each setup adds the limit line again, so the one from the previous load is removed first.
        chart.getAxisLeft().getLimitLines().clear();
        // With no readings the loop never runs, so max stays 0 and min is passed as 0 rather than
        // Integer.MAX_VALUE. Only the high limit gets a text; the second slot is 0 with empty
        // text.
        ChartConfigurator.setupLineChart(this, chart, dataEntries,
                new DataMaxMinValue(max, entries.isEmpty() ? 0 : min),
                new DataLimitLabel(Cholesterol.CHOLESTEROL_LIMIT_HIGH, getString(R.string.txt_chol_batas_tinggi), 0, ""));
    }
}
