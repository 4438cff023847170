/*
 * A shared formatter that truncates toward zero, so 2.9 shows as 2 and -2.9 as -2. setupLineChart
 * uses it for the right-axis labels.
 */
package chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Untuk mengubah nilai hasil kalkulasi menjadi integer
 */
public final class IntegerAxisFormatter extends ValueFormatter {

  public static final IntegerAxisFormatter INSTANCE = new IntegerAxisFormatter();

  @Override
  public String getFormattedValue(float value) {
    return String.valueOf((int) value);
  }
}
