package chart;

/**
 * Formatter yang selalu menghasilkan teks kosong
 */
public final class EmptyAxisFormatter extends p1.c_2 {

  public static final EmptyAxisFormatter INSTANCE = new EmptyAxisFormatter();

  /**
   * Ignores the value, so every number, NaN included, renders as empty text.
   */
  @Override
  public String a(float value) {
    return "";
  }
}
