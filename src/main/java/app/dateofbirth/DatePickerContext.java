/*
 * Each new pick replaces picked, so only the last date set before the dialog closes is posted.
 */
package app.dateofbirth;

import android.content.Context;

/**
 * Shared by the date-set and dismiss listeners of one picker: carries the context the dialog is
 * built with, and the result DatePickerListener leaves for DatePickerDismissListener (null while
 * nothing was picked).
 */
public final class DatePickerContext {
    public final Context context;
    public DateOfBirthData picked;

    public DatePickerContext(Context context) {
        this.context = context;
    }
}
