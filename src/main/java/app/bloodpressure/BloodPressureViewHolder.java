/*
 * Caches the views of one blood pressure card when the holder is created, so binding code never
 * repeats the lookups. Each lookup is checked for null with the Kotlin runtime before it is cast
 * and stored. isExpanded carries the expand state for whatever item the holder currently shows.
 */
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
    /**
     * Taken from bp_warning and kept as a plain View, so any view class works there.
     */
    public final View indicator;
    /**
     * Taken from section_details. Like the buttons below, it is a plain View, so only View methods
     * such as visibility and click listeners are available without a cast.
     */
    public final View sectionDetails;
    public final View deleteButton;
    public final View editButton;
    public final ImageView icRowExpand;
    public final View btnExpandCard;
    /**
     * Each of the four TextViews comes from an id whose name differs from the field:
     * recordTimeText from txt_bp_diary, valueText from txt_bp_level, dateText from
     * txt_time_and_date and noteText from txt_note.
     */
    public final TextView recordTimeText;
    public final TextView valueText;
    public final TextView dateText;
    public final TextView noteText;
    /**
     * Held per holder. RecyclerView reuses holders, so this value follows the holder, not an item.
     */
    public boolean isExpanded;

    /**
     * Every lookup runs on view, so all the ids must be inside this inflated card.
     */
    public BloodPressureViewHolder(View view) {
        super(view);
        View bpCard = view.findViewById(R.id.bp_card);
        // The null check comes before the cast. A missing id fails here with the quoted expression
        // in the message, while a view of the wrong class passes this check and throws
        // ClassCastException on the next line.
        Intrinsics.checkNotNullExpressionValue(bpCard, "view.findViewById(R.id.bp_card)");
        this.cardView = (CardView) bpCard;

        View bpWarning = view.findViewById(R.id.bp_warning);
        Intrinsics.checkNotNullExpressionValue(bpWarning, "view.findViewById(R.id.bp_warning)");
        this.indicator = bpWarning;

        View details = view.findViewById(R.id.section_details);
        Intrinsics.checkNotNullExpressionValue(details, "view.findViewById(R.id.section_details)");
        this.sectionDetails = details;

        View btnDeleteDiary = view.findViewById(R.id.btn_delete_diary);
        Intrinsics.checkNotNullExpressionValue(btnDeleteDiary, "view.findViewById(R.id.btn_delete_diary)");
        this.deleteButton = btnDeleteDiary;

        View btnUpdateDiary = view.findViewById(R.id.btn_update_diary);
        Intrinsics.checkNotNullExpressionValue(btnUpdateDiary, "view.findViewById(R.id.btn_update_diary)");
        this.editButton = btnUpdateDiary;

        View icExpand = view.findViewById(R.id.ic_row_expand);
        Intrinsics.checkNotNullExpressionValue(icExpand, "view.findViewById(R.id.ic_row_expand)");
        this.icRowExpand = (ImageView) icExpand;

        View btnExpandCardView = view.findViewById(R.id.btn_expand_card);
        Intrinsics.checkNotNullExpressionValue(btnExpandCardView, "view.findViewById(R.id.btn_expand_card)");
        this.btnExpandCard = btnExpandCardView;

        View txtBpDiary = view.findViewById(R.id.txt_bp_diary);
        Intrinsics.checkNotNullExpressionValue(txtBpDiary, "view.findViewById(R.id.txt_bp_diary)");
        this.recordTimeText = (TextView) txtBpDiary;

        View txtBpLevel = view.findViewById(R.id.txt_bp_level);
        Intrinsics.checkNotNullExpressionValue(txtBpLevel, "view.findViewById(R.id.txt_bp_level)");
        this.valueText = (TextView) txtBpLevel;

        View txtTimeAndDate = view.findViewById(R.id.txt_time_and_date);
        Intrinsics.checkNotNullExpressionValue(txtTimeAndDate, "view.findViewById(R.id.txt_time_and_date)");
        this.dateText = (TextView) txtTimeAndDate;

        View txtNote = view.findViewById(R.id.txt_note);
        Intrinsics.checkNotNullExpressionValue(txtNote, "view.findViewById(R.id.txt_note)");
        this.noteText = (TextView) txtNote;

        // Each new holder starts collapsed.
        isExpanded = false;
    }
}
