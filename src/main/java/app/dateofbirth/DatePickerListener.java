/*
 * Builds the date-of-birth result in one step when a day is set. The shared picked calendar is
 * moved to that day, the age is worked out against the today calendar, and both strings are
 * formatted from that same instant.
 */
package app.dateofbirth;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Turns the picked day into a DateOfBirthData, with the age in whole years counted up to today,
 * and leaves it on the picker context; DatePickerDismissListener posts it.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar today;
    public final Calendar picked;
    public final DatePickerContext context;

    public DatePickerListener(Calendar today, Calendar picked, DatePickerContext context) {
        this.today = today;
        this.picked = picked;
        this.context = context;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // month is zero-based, as DatePicker reports it and Calendar expects.
        picked.set(year, month, dayOfMonth);
        int age = today.get(Calendar.YEAR) - year;
        // One year less while this year's birthday is still to come.
        if (today.get(Calendar.MONTH) < month
                || (today.get(Calendar.MONTH) == month && today.get(Calendar.DAY_OF_MONTH) < dayOfMonth)) {
            // Example: today is 10 March 2024 (month 2) and the birth date is 15 March 2000, so
            // 2024 - 2000 = 24; same month and 10 < 15, so age becomes 23.
            age--;
        }
        // Locale.US keeps the digits ASCII whatever the device locale.
        String text = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(picked.getTime());
        String isoDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(picked.getTime());
        context.picked = new DateOfBirthData(text, isoDate, age);
    }
}
