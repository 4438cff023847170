/*
 * Immutable pair holding one date in two formats, both built by the date picker listener from the
 * same picked day.
 */
package app.datetime;

/**
 * The measurement date picked on the add-blood-pressure screen: text is what the screen shows, value
 * is what is stored (yyyy-MM-dd).
 */
public final class DateLabel {

    public final String text;
    public final String value;

    public DateLabel(String text, String value) {
        this.text = text;
        this.value = value;
    }
}
