/*
 * Parses with Locale.US so the stored digits always parse, then lets DateUtils format weekday,
 * date and year in the user's locale and time zone.
 */
package app.snackbar;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Turns a stored date (yyyy-MM-dd) into the text of a diary date header, with weekday, in the
 * context's locale.
 */
public final class DateFormatHelper {

    public static CharSequence format(Context context, String date) {
        try {
            long millis = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date).getTime();
            return DateUtils.formatDateTime(context, millis,
                    DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
        } catch (ParseException e) {
            // A string not in yyyy-MM-dd form becomes an unchecked IllegalArgumentException, so
            // callers need no try block.
            throw new IllegalArgumentException(e);
        }
    }
}
