/*
 * Inflates the glucose diary screen and keeps its chart and list, the only views it binds.
 */
package app.binding;

import android.view.LayoutInflater;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import id.talmenix.dmnutriassist.R;

/**
 * Binding of GlucoseDiaryActivity's layout (activity_glucose_diary). The summary cards are looked
 * up with findViewById by GlucoseDiaryClickListener and the activity.
 */
public final class GlucoseDiaryBinding {

    /**
     * Private, unlike the other two fields, so it is read through getRoot().
     */
    private final CoordinatorLayout rootView;
    public final LineChart chartGlucose;
    public final RecyclerView rvGlucoseDiary;

    public GlucoseDiaryBinding(CoordinatorLayout rootView, LineChart chartGlucose, RecyclerView rvGlucoseDiary) {
        this.rootView = rootView;
        this.chartGlucose = chartGlucose;
        this.rvGlucoseDiary = rvGlucoseDiary;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * The root is cast to CoordinatorLayout, and the chart and list are found by id with types
     * inferred from the constructor. The root comes back unattached, for the caller to install.
     */
    public static GlucoseDiaryBinding inflate(LayoutInflater inflater) {
        CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.activity_glucose_diary, null, false);
        return new GlucoseDiaryBinding(root, root.findViewById(R.id.chart_glucose), root.findViewById(R.id.rv_glucose_diary));
    }
}
