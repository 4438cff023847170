// Stand-in for com.github.mikephil.charting.components.LimitLine (MPAndroidChart, not served here):
// a labelled horizontal line at a fixed value of an axis.
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;

public class LimitLine extends ComponentBase {

    private final float mLimit;
    private final String mLabel;
    private float mLineWidth = 2f;
    private int mLineColor = Color.rgb(237, 91, 91);

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public float getLimit() {
        return mLimit;
    }

    public String getLabel() {
        return mLabel;
    }

    /** Width in dp, stored in pixels. */
    public void setLineWidth(float width) {
        // There is no range check here. MPAndroidChart first clamps the width to 0.2–12 dp.
        mLineWidth = width * Resources.getSystem().getDisplayMetrics().density;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public int getLineColor() {
        return mLineColor;
    }
}
