package ui.cholesterol;

import android.content.Context;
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
        // Every throwable is rethrown as it is, so the checked ParseException from parse can leave
        // without a throws clause.
        try {
            Intrinsics.checkNotNullParameter(item, "item");
            ImageView icWarning = cardViews.icWarning;
            TextView cholesterolLevel = cardViews.tvCholesterolLevel;
            TextView timeDate = cardViews.tvTimeDate;
            TextView tvNote = cardViews.tvNote;
            // 0 and 8 are View.VISIBLE and View.GONE, so the warning shows from 200 upward.
            icWarning.setVisibility(CholesterolLevels.levelOf(item) >= 200 ? 0 : 8);
            String valueOf = String.valueOf(item.getCholesterolLevel());
            cholesterolLevel.setText(valueOf);
            String time = String.valueOf(item.getRecordTime());
            String date = String.valueOf(item.getRecordDate());
            Locale locale = Locale.US;
            // US locale keeps ASCII digits. The input must be yyyy-MM-dd. The output drops leading
            // zeros and the century. A null date becomes the text "null" and fails to parse.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d/M/yy", locale);
            Date parse = new SimpleDateFormat("yyyy-MM-dd", locale).parse(date);
            Intrinsics.checkNotNull(parse);
            String formattedDate = simpleDateFormat.format(parse);
            Intrinsics.checkNotNullExpressionValue(formattedDate, "outputDF.format(inputDate!!)");
            timeDate.setText(time + " | " + formattedDate);
            // An empty note shows the no-note text; a null note throws.
            tvNote.setText((item.getRecordNote().length() > 0 ? 1 : 0) != 0 ? item.getRecordNote() : context.getString(R.string.txt_no_note));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
