/*
 * Immutable pair holding one time in two formats, posted through DateTimeModel's time live data.
 */
package app.glucose.ui;

/**
 * The measurement time picked on the add-glucose screen: label is what the screen shows, value is
 * what is stored (HH:mm).
 */
public final class GlucoseData {

    public final String label;
    public final String value;

    public GlucoseData(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
