/*
 * Immutable pair holding one time in two formats, posted through the blood pressure view model's
 * time live data.
 */
package app.datetime;

/**
 * The measurement time picked on the add-blood-pressure screen: text is what the screen shows, value
 * is what is stored (HH:mm).
 */
public final class TimeRange {

    public final String text;
    public final String value;

    public TimeRange(String text, String value) {
        this.text = text;
        this.value = value;
    }
}
