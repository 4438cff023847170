/*
 * Holds a maximum and a minimum integer and compares and hashes them by both fields.
 */
package chart;

/**
 * Nilai maksimal dan minimal
 */
public final class DataMaxMinValue {
  public final int maxValue;
  public final int minValue;

  /**
   * Neither order nor range is checked, so minValue may be greater than maxValue.
   */
  public DataMaxMinValue(int maxValue, int minValue) {
    this.maxValue = maxValue;
    this.minValue = minValue;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DataMaxMinValue)) {
      return false;
    }
    DataMaxMinValue value = (DataMaxMinValue) o;
    if (maxValue != value.maxValue) {
      return false;
    }
    return minValue == value.minValue;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the value itself, so maxValue 3 and minValue 1 hash to 31 * 3 + 1 =
    // 94.
    int result = Integer.hashCode(maxValue);
    result = 31 * result + Integer.hashCode(minValue);
    return result;
  }

  @Override
  public String toString() {
    return "DataMaxMinValue(maxValue=" + maxValue + ", minValue=" + minValue + ')';
  }
}
