/*
 * Holds the date text view of one list row: the constructor finds tv_date once, fails with a
 * Kotlin null-check exception if it is absent, and casts it to TextView.
 */
package app.diary;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.talmenix.dmnutriassist.R;
import kotlin.jvm.internal.Intrinsics;

public final class DateViewHolder extends RecyclerView.ViewHolder {

    public final TextView tvDate;

    public DateViewHolder(View view) {
        super(view);
        View dateView = view.findViewById(R.id.tv_date);
        Intrinsics.checkNotNullExpressionValue(dateView, "view.findViewById(R.id.tv_date)");
        this.tvDate = (TextView) dateView;
    }
}
