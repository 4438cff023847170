/*
 * Immutable holder; both strings are fixed in the constructor and read directly.
 */
package picker;

/**
 * A picked date: text is shown, value ("yyyy-MM-dd") is stored.
 */
public final class PickerDate {

    public final String text;
    public final String value;

    public PickerDate(String text, String value) {
        this.text = text;
        this.value = value;
    }
}
