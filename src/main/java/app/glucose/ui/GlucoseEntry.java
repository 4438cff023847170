/*
 * Immutable pair holding one date in two formats, both built by the date picker listener from the
 * same picked day.
 */
package app.glucose.ui;

/**
 * The measurement date picked on the add-glucose screen: label is what the screen shows, value is
 * what is stored (yyyy-MM-dd).
 */
public final class GlucoseEntry {

    public final String label;
    public final String value;

    public GlucoseEntry(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
