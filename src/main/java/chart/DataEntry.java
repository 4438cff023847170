/*
 * Holds one line series for the chart: its points, legend label and color resource. setupLineChart
 * turns each DataEntry into one LineDataSet and resolves dataColor with ContextCompat.getColor for
 * both the line and its circles. Equality and hashing cover all three fields.
 */
package chart;

import java.util.List;

import com.github.mikephil.charting.data.Entry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data yang akan digambar pada chart sebaris
 */
public final class DataEntry {
  public final List<Entry> entries;
  public final String label;
  public final int dataColor;

  public DataEntry(List<? extends Entry> entries, String label, int dataColor) {
    Intrinsics.checkNotNullParameter(entries, "entries");
    Intrinsics.checkNotNullParameter(label, "label");
    // The cast is unchecked, and the field keeps the caller's own list, so later changes to that
    // list show up in this entry.
    this.entries = (List<Entry>) entries;
    this.label = label;
    this.dataColor = dataColor;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DataEntry)) {
      return false;
    }
    DataEntry data = (DataEntry) o;
    if (!Intrinsics.areEqual(entries, data.entries)) {
      return false;
    }
    if (!Intrinsics.areEqual(label, data.label)) {
      return false;
    }
    return dataColor == data.dataColor;
  }

  @Override
  public int hashCode() {
    int result = entries.hashCode();
    result = 31 * result + label.hashCode();
    result = 31 * result + Integer.hashCode(dataColor);
    return result;
  }

  @Override
  public String toString() {
    return "DataEntry(entries=" + entries + ", label=" + label + ", dataColor=" + dataColor + ')';
  }
}
