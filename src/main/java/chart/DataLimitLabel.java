/*
 * Carries the upper and lower y-axis limit lines as value and label pairs. setupLineChart adds a
 * limit line to the left axis only for a value that is nonzero, so a value of 0 means no line.
 * Labels may be null.
 */
package chart;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bakal dicetak menjadi label batas di sumbu y
 */
public final class DataLimitLabel {
  public final int llMaxValue;
  public final String llMaxLabel;
  public final int llMinValue;
  public final String llMinLabel;

  /**
   * Nothing is checked here, unlike DataEntry, so null labels are kept as they are.
   */
  public DataLimitLabel(int llMaxValue, String llMaxLabel, int llMinValue, String llMinLabel) {
    this.llMaxValue = llMaxValue;
    this.llMaxLabel = llMaxLabel;
    this.llMinValue = llMinValue;
    this.llMinLabel = llMinLabel;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DataLimitLabel)) {
      return false;
    }
    DataLimitLabel data = (DataLimitLabel) o;
    if (llMaxValue != data.llMaxValue) {
      return false;
    }
    if (!Intrinsics.areEqual(llMaxLabel, data.llMaxLabel)) {
      return false;
    }
    if (llMinValue != data.llMinValue) {
      return false;
    }
    return Intrinsics.areEqual(llMinLabel, data.llMinLabel);
  }

  @Override
  public int hashCode() {
    int result = Integer.hashCode(llMaxValue);
    // Null labels hash as 0, which matches the null-safe Intrinsics.areEqual used in equals.
    result = 31 * result + (llMaxLabel == null ? 0 : llMaxLabel.hashCode());
    result = 31 * result + Integer.hashCode(llMinValue);
    result = 31 * result + (llMinLabel == null ? 0 : llMinLabel.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "DataLimitLabel(" + "llMaxValue=" + llMaxValue + ", llMaxLabel=" + llMaxLabel +
        ", llMinValue=" + llMinValue + ", llMinLabel=" + llMinLabel + ')';
  }
}
