/*
 * Stores the raw date string; turning it into header text is left to whoever shows it.
 */
package app.glucose.diary;

/**
 * The date (yyyy-MM-dd) that heads a group of diary rows.
 */
public final class DateHeaderItem {

    public final String dateValue;

    public DateHeaderItem(String dateValue) {
        this.dateValue = dateValue;
    }
}
