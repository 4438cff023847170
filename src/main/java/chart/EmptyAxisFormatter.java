/*
 * A shared formatter that turns every value into an empty string. setupLineChart applies it to
 * each data set so point values show no text.
 */
package chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Formatter yang selalu menghasilkan teks kosong
 */
public final class EmptyAxisFormatter extends ValueFormatter {

  public static final EmptyAxisFormatter INSTANCE = new EmptyAxisFormatter();

  @Override
  public String getFormattedValue(float value) {
    return "";
  }
}
