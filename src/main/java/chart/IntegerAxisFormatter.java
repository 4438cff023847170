package chart;

/**
 * Untuk mengubah nilai hasil kalkulasi menjadi integer
 */
public final class IntegerAxisFormatter extends p1.c_2 {

  public static final IntegerAxisFormatter INSTANCE = new IntegerAxisFormatter();

  @Override
  public String a(float nilai) {
    // The cast truncates toward zero: 2.9 gives "2", -2.9 gives "-2", and NaN gives "0".
    return String.valueOf((int) nilai);
  }
}
