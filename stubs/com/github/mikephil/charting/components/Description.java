// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart, not served here):
// the description text in a corner of the chart.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
