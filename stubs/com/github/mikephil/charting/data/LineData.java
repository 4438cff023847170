// Stand-in for com.github.mikephil.charting.data.LineData (MPAndroidChart, not served here):
// the line data sets a LineChart draws.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {

    private final List<ILineDataSet> mDataSets;

    public LineData(List<ILineDataSet> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    public void setValueFormatter(ValueFormatter f) {
        // A null formatter is passed on too. The library's LineData ignores null.
        for (ILineDataSet set : mDataSets) {
            set.setValueFormatter(f);
        }
    }
}
