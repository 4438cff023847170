package app.diary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.talmenix.dmnutriassist.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for one glucose diary card. Every view is looked up once here, and a layout missing any
 * of these ids makes construction throw, naming the lookup that failed.
 */
public final class GlucoseViewHolder extends RecyclerView.ViewHolder {

    public final CardView glucoseCard;
    public final ImageView glucoseWarning;
    /**
     * These three are typed as plain View, so the layout may use any view class for them.
     */
    public final View sectionDetails;
    public final View btnDeleteDiary;
    public final View btnUpdateDiary;

    public final ImageView icRowExpand;
    public final View btnExpandCard;
    public final TextView txtGlucoseDiary;

    public final TextView txtGlucoseLevel;

    public final TextView txtTimeAndDate;

    public final TextView txtNote;
    /**
     * Boxed and held per holder. RecyclerView reuses holders, so this value follows the holder,
     * not an item.
     */
    public Boolean isExpanded;

    public static final int DEFAULT_FLAG = 0;


    public GlucoseViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.glucose_card);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.glucose_card)");
        this.glucoseCard = (CardView) findViewById;

        View findViewById2 = view.findViewById(R.id.glucose_warning);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.glucose_warning)");
        this.glucoseWarning = (ImageView) findViewById2;

        View findViewById3 = view.findViewById(R.id.section_details);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.section_details)");
        this.sectionDetails = findViewById3;

        View findViewById4 = view.findViewById(R.id.btn_delete_diary);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.btn_delete_diary)");
        this.btnDeleteDiary = findViewById4;

        View findViewById5 = view.findViewById(R.id.btn_update_diary);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.btn_update_diary)");
        this.btnUpdateDiary = findViewById5;

        View findViewById6 = view.findViewById(R.id.ic_row_expand);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.ic_row_expand)");
        this.icRowExpand = (ImageView) findViewById6;

        View findViewById7 = view.findViewById(R.id.btn_expand_card);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.btn_expand_card)");
        this.btnExpandCard = findViewById7;

        View findViewById8 = view.findViewById(R.id.txt_glucose_diary);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.txt_glucose_diary)");
        this.txtGlucoseDiary = (TextView) findViewById8;

        View findViewById9 = view.findViewById(R.id.txt_glucose_level);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.txt_glucose_level)");
        this.txtGlucoseLevel = (TextView) findViewById9;

        View findViewById10 = view.findViewById(R.id.txt_time_and_date);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.txt_time_and_date)");
        this.txtTimeAndDate = (TextView) findViewById10;

        View findViewById11 = view.findViewById(R.id.txt_note);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "view.findViewById(R.id.txt_note)");
        this.txtNote = (TextView) findViewById11;

        // Each new holder starts collapsed.
        isExpanded = Boolean.FALSE;
    }
}
