/*
 * Immutable pair of display text and stored value, set once in the constructor.
 */
package picker;

/**
 * A picked time: text is shown, value ("HH:mm") is stored.
 */
public final class PickerTimeRange {

    public final String text;
    public final String value;

    public PickerTimeRange(String text, String value) {
        this.text = text;
        this.value = value;
    }
}
