// Stand-in for com.github.mikephil.charting.data.LineDataSet (MPAndroidChart, not served here):
// the entries of one line with its label, colours, line width and circle sizes.
package com.github.mikephil.charting.data;

import android.content.res.Resources;
import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    private final List<Entry> mValues;
    private final String mLabel;
    private final List<Integer> mColors = new ArrayList<>();
    private final List<Integer> mCircleColors = new ArrayList<>();
    private float mLineWidth = dp(2.5f);
    private float mCircleRadius = dp(8f);
    private float mCircleHoleRadius = dp(4f);
    private ValueFormatter mValueFormatter;

    public LineDataSet(List<Entry> yVals, String label) {
        mValues = yVals == null ? new ArrayList<>() : yVals;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    private static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return mValues.get(index);
    }

    /** Replaces every colour of the set with this one. */
    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    @Override
    public int getCircleColor(int index) {
        return mCircleColors.get(index % mCircleColors.size());
    }

    /** Width in dp, stored in pixels. */
    public void setLineWidth(float width) {
        // There is no range check here. The library clamps the width to 0–10 dp before converting
        // it.
        mLineWidth = dp(width);
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    /** Radius in dp, stored in pixels. */
    public void setCircleRadius(float radius) {
        // Any radius is accepted here. The library logs an error and keeps the old radius when
        // given less than 1 dp.
        mCircleRadius = dp(radius);
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    /** Radius in dp, stored in pixels. */
    public void setCircleHoleRadius(float holeRadius) {
        // Any radius is accepted here. The library logs an error and keeps the old radius when
        // given less than 0.5 dp.
        mCircleHoleRadius = dp(holeRadius);
    }

    @Override
    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    @Override
    public void setValueFormatter(ValueFormatter f) {
        mValueFormatter = f;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
