// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart, not served here):
// a view that holds its LineData, axes, legend and description and draws the data sets as lines with
// circles, the limit lines of the left axis, the right axis labels and the legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Drawn here are the data lines, circles and values, the left axis's limit lines, the x axis line,
 * and the right axis line and labels, plus the legend. The description, grid lines and left and x
 * axis labels, which MPAndroidChart draws by default, never are. Touch highlighting and zoom are
 * absent.
 */
public class LineChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setData(LineData data) {
        mData = data;
    }

    public LineData getData() {
        return mData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float textSize = 10f * density;
        float left = 8f * density;
        float top = 8f * density;
        float right = getWidth() - (mAxisRight.isDrawLabelsEnabled() ? 32f * density : 8f * density);
        float bottom = getHeight() - (mLegend.isEnabled() ? 24f * density : 8f * density);
        if (right <= left || bottom <= top) {
            return;
        }

        // the value range covers every entry and every limit line
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        if (mData != null) {
            for (ILineDataSet set : mData.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        // Only the left axis's limit lines widen the range and get drawn. The library draws the
        // right axis's limit lines too.
        for (LimitLine l : mAxisLeft.getLimitLines()) {
            yMin = Math.min(yMin, l.getLimit());
            yMax = Math.max(yMax, l.getLimit());
        }
        if (yMin > yMax) {
            return;
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 0f;
        }
        if (yMax == yMin) {
            yMax += 1f;
            yMin -= 1f;
        }
        float yPad = (yMax - yMin) * 0.1f;
        yMin -= yPad;
        yMax += yPad;
        float xSpan = xMax == xMin ? 1f : xMax - xMin;
        float ySpan = yMax - yMin;
        float w = right - left;
        float h = bottom - top;

        mPaint.setTextSize(textSize);

        // The axis line is drawn even when the axis is disabled, unlike the library. BOTTOM_INSIDE
        // and BOTH_SIDED land at the top here.
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom : top;
            canvas.drawLine(left, y, right, y, mPaint);
        }
        if (mAxisRight.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mAxisRight.getAxisLineColor());
            mPaint.setStrokeWidth(mAxisRight.getAxisLineWidth());
            canvas.drawLine(right, top, right, bottom, mPaint);
        }
        if (mAxisRight.isDrawLabelsEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mAxisRight.getTextColor());
            // Five evenly spaced raw values are drawn. The library picks rounded intervals.
            for (int i = 0; i <= 4; i++) {
                float value = yMin + ySpan * i / 4f;
                String text = mAxisRight.getValueFormatter() == null
                        ? String.valueOf(value) : mAxisRight.getValueFormatter().getFormattedValue(value);
                canvas.drawText(text, right + 4f * density, bottom - h * i / 4f, mPaint);
            }
        }

        for (LimitLine l : mAxisLeft.getLimitLines()) {
            float y = bottom - (l.getLimit() - yMin) / ySpan * h;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(l.getLineColor());
            mPaint.setStrokeWidth(l.getLineWidth());
            canvas.drawLine(left, y, right, y, mPaint);
            if (l.getLabel() != null) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(l.getTextColor());
                canvas.drawText(l.getLabel(), right - mPaint.measureText(l.getLabel()), y - 2f * density, mPaint);
            }
        }

        if (mData != null) {
            for (ILineDataSet set : mData.getDataSets()) {
                Path path = new Path();
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float px = left + (e.getX() - xMin) / xSpan * w;
                    float py = bottom - (e.getY() - yMin) / ySpan * h;
                    if (i == 0) {
                        path.moveTo(px, py);
                    } else {
                        path.lineTo(px, py);
                    }
                }
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(set.getColor());
                mPaint.setStrokeWidth(set.getLineWidth());
                canvas.drawPath(path, mPaint);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float px = left + (e.getX() - xMin) / xSpan * w;
                    float py = bottom - (e.getY() - yMin) / ySpan * h;
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(px, py, set.getCircleRadius(), mPaint);
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, set.getCircleHoleRadius(), mPaint);
                    // Values show only when a formatter is set. The library draws them by default
                    // with its own formatter.
                    if (set.getValueFormatter() != null) {
                        String text = set.getValueFormatter().getFormattedValue(e.getY());
                        if (!text.isEmpty()) {
                            mPaint.setColor(set.getColor());
                            canvas.drawText(text, px, py - set.getCircleRadius() - 2f * density, mPaint);
                        }
                    }
                }
            }

            if (mLegend.isEnabled()) {
                float x = left;
                float y = getHeight() - 8f * density;
                for (ILineDataSet set : mData.getDataSets()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getColor());
                    canvas.drawRect(x, y - textSize * 0.8f, x + textSize * 0.8f, y, mPaint);
                    x += textSize;
                    mPaint.setColor(mLegend.getTextColor());
                    String label = set.getLabel() == null ? "" : set.getLabel();
                    canvas.drawText(label, x, y, mPaint);
                    x += mPaint.measureText(label) + textSize;
                }
            }
        }
    }
}
