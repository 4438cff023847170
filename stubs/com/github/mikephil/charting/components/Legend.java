// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart, not served here):
// the legend under the chart that names each data set in its colour.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
