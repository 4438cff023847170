/*
 * Fills one cholesterol record card: the warning icon from the level, the level text, the record
 * time joined with the date reformatted from yyyy-MM-dd to d/M/yy, and the note, or a fallback
 * string when the note is empty. Every failure, including the checked ParseException from date
 * parsing, leaves through rethrow unchanged instead of being wrapped.
 */
package ui.cholesterol;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.cholesterol.CholesterolLevels;

import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.app.db.model.Cholesterol;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CholesterolCardBinder {
    public static final void bind(Context context, CholesterolCardViews cardViews, Cholesterol item) {
        try {
            // A null item throws here, and that exception passes through the catch and rethrow as
            // it is.
            Intrinsics.checkNotNullParameter(item, "item");
            ImageView icWarning = cardViews.icWarning;
            TextView cholesterolLevel = cardViews.tvCholesterolLevel;
            TextView timeDate = cardViews.tvTimeDate;
            TextView tvNote = cardViews.tvNote;
            // The warning shows from 200 upward.
            icWarning.setVisibility(CholesterolLevels.levelOf(item) >= Cholesterol.CHOLESTEROL_LIMIT_HIGH ? View.VISIBLE : View.GONE);
            cholesterolLevel.setText(String.valueOf(item.getCholesterolLevel()));
            String time = String.valueOf(item.getRecordTime());
            String date = String.valueOf(item.getRecordDate());
            Locale locale = Locale.US;
            // The output pattern drops leading zeros from day and month and keeps only two digits
            // of the year.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d/M/yy", locale);
            Date parsedDate = new SimpleDateFormat("yyyy-MM-dd", locale).parse(date);
            Intrinsics.checkNotNull(parsedDate);
            String formattedDate = simpleDateFormat.format(parsedDate);
            Intrinsics.checkNotNullExpressionValue(formattedDate, "outputDF.format(inputDate!!)");
            timeDate.setText(time + " | " + formattedDate);
            // An empty note shows the txt_no_note string; a null note fails on length() and is
            // rethrown.
            tvNote.setText(item.getRecordNote().length() > 0 ? item.getRecordNote() : context.getString(R.string.txt_no_note));
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler that this branch
            // ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, and T is inferred as RuntimeException at the
        // call site, so checked throwables escape with no throws clause.
        throw (T) thrown;
    }
}
