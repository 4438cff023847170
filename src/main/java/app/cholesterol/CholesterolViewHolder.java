/*
 * Looks up the views of one cholesterol card once, when the holder is created, so binding a reused
 * holder needs no further findViewById calls. The expand, update and delete pieces are kept as
 * fields for click wiring. The warning icon, level, time and note views go straight into a
 * CholesterolCardViews bundle that is handed to the binder.
 */
package app.cholesterol;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.talmenix.dmnutriassist.R;
import kotlin.jvm.internal.Intrinsics;
import ui.cholesterol.CholesterolCardViews;

/**
 * Holder for one cholesterol diary card (layout item_card_cholesterol). cardViews holds the views
 * CholesterolCardBinder fills.
 */
public final class CholesterolViewHolder extends RecyclerView.ViewHolder {

    public final ImageView icRowExpand;
    public final View sectionDetails;
    public final View btnExpandCard;
    public final View btnUpdateDiary;
    public final View btnDeleteDiary;
    public final CholesterolCardViews cardViews;
    /**
     * Follows the holder, not the item: RecyclerView reuses holders.
     */
    public boolean isExpanded;

    public CholesterolViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.icRowExpand = view.findViewById(R.id.ic_row_expand);
        this.sectionDetails = view.findViewById(R.id.section_details);
        this.btnExpandCard = view.findViewById(R.id.btn_expand_card);
        this.btnUpdateDiary = view.findViewById(R.id.btn_update_diary);
        this.btnDeleteDiary = view.findViewById(R.id.btn_delete_diary);
        // These four views live only inside cardViews; the holder keeps no field of its own for
        // them.
        ImageView icWarning = view.findViewById(R.id.ic_cholesterol_warning);
        TextView tvLevel = view.findViewById(R.id.txt_cholesterol_level);
        TextView tvTimeDate = view.findViewById(R.id.txt_time_and_date);
        TextView tvNote = view.findViewById(R.id.txt_note);
        this.cardViews = new CholesterolCardViews(icRowExpand, icWarning, sectionDetails, tvLevel, tvTimeDate, tvNote);
        // A new holder starts collapsed; a reused holder keeps whatever state it was last left in.
        isExpanded = false;
    }
}
