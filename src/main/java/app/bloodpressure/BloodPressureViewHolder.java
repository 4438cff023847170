package app.bloodpressure;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.talmenix.dmnutriassist.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for one blood pressure diary card (item_card_tekanan_darah). Every view is looked up once
 * here, and a layout missing any of these ids makes construction throw, naming the lookup that
 * failed.
 */
public final class BloodPressureViewHolder extends RecyclerView.ViewHolder {

    public final CardView cardView;
    public final View indicator;
    public final View sectionDetails;
    public final View deleteButton;
    public final View editButton;
    public final ImageView icRowExpand;
    public final View dispatch;
    public final TextView recordTimeText;
    public final TextView valueText;
    public final TextView dateText;
    public final TextView noteText;
    /**
     * Held per holder. RecyclerView reuses holders, so this value follows the holder, not an item.
     */
    public boolean isExpanded;

    public BloodPressureViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.bp_card);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.bp_card)");
        this.cardView = (CardView) findViewById;

        View findViewById2 = view.findViewById(R.id.bp_warning);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.bp_warning)");
        this.indicator = findViewById2;

        View findViewById3 = view.findViewById(R.id.section_details);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.section_details)");
        this.sectionDetails = findViewById3;

        View findViewById4 = view.findViewById(R.id.btn_delete_diary);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.btn_delete_diary)");
        this.deleteButton = findViewById4;

        View findViewById5 = view.findViewById(R.id.btn_update_diary);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.btn_update_diary)");
        this.editButton = findViewById5;

        View findViewById6 = view.findViewById(R.id.ic_row_expand);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.ic_row_expand)");
        this.icRowExpand = (ImageView) findViewById6;

        View findViewById7 = view.findViewById(R.id.btn_expand_card);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.btn_expand_card)");
        this.dispatch = findViewById7;

        View findViewById8 = view.findViewById(R.id.txt_bp_diary);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.txt_bp_diary)");
        this.recordTimeText = (TextView) findViewById8;

        View findViewById9 = view.findViewById(R.id.txt_bp_level);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.txt_bp_level)");
        this.valueText = (TextView) findViewById9;

        View findViewById10 = view.findViewById(R.id.txt_time_and_date);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.txt_time_and_date)");
        this.dateText = (TextView) findViewById10;

        View findViewById11 = view.findViewById(R.id.txt_note);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "view.findViewById(R.id.txt_note)");
        this.noteText = (TextView) findViewById11;

        // Each new holder starts collapsed.
        isExpanded = false;
    }
}
