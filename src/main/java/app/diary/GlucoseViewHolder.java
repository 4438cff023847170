/*
 * Holds the views of one glucose diary row so each is found once per holder. The constructor looks
 * up every view by ID in the row layout and fails with a Kotlin null-check exception if one is
 * absent. It casts to a specific widget type only where a field needs one. DiaryItemClickListener
 * takes a holder of this type and reads only its itemView, to get a Context for its dialogs.
 */
package app.diary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.talmenix.dmnutriassist.R;
import kotlin.jvm.internal.Intrinsics;

public final class GlucoseViewHolder extends RecyclerView.ViewHolder {

    public final CardView glucoseCard;
    public final ImageView glucoseWarning;
    /**
     * The details section and the three buttons are kept as plain View, so any widget type in the
     * layout is accepted for them and no cast can fail.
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
     * A boxed Boolean, so it could hold null; this class sets it only in the constructor.
     */
    public Boolean isExpanded;

    /**
     * Lookups run in field order and the first missing ID throws. A view of the wrong type throws
     * ClassCastException at its cast.
     */
    public GlucoseViewHolder(View view) {
        super(view);
        View glucoseCardView = view.findViewById(R.id.glucose_card);
        Intrinsics.checkNotNullExpressionValue(glucoseCardView, "view.findViewById(R.id.glucose_card)");
        this.glucoseCard = (CardView) glucoseCardView;

        View glucoseWarningView = view.findViewById(R.id.glucose_warning);
        Intrinsics.checkNotNullExpressionValue(glucoseWarningView, "view.findViewById(R.id.glucose_warning)");
        this.glucoseWarning = (ImageView) glucoseWarningView;

        View sectionDetailsView = view.findViewById(R.id.section_details);
        Intrinsics.checkNotNullExpressionValue(sectionDetailsView, "view.findViewById(R.id.section_details)");
        this.sectionDetails = sectionDetailsView;

        View btnDeleteDiaryView = view.findViewById(R.id.btn_delete_diary);
        Intrinsics.checkNotNullExpressionValue(btnDeleteDiaryView, "view.findViewById(R.id.btn_delete_diary)");
        this.btnDeleteDiary = btnDeleteDiaryView;

        View btnUpdateDiaryView = view.findViewById(R.id.btn_update_diary);
        Intrinsics.checkNotNullExpressionValue(btnUpdateDiaryView, "view.findViewById(R.id.btn_update_diary)");
        this.btnUpdateDiary = btnUpdateDiaryView;

        View icRowExpandView = view.findViewById(R.id.ic_row_expand);
        Intrinsics.checkNotNullExpressionValue(icRowExpandView, "view.findViewById(R.id.ic_row_expand)");
        this.icRowExpand = (ImageView) icRowExpandView;

        View btnExpandCardView = view.findViewById(R.id.btn_expand_card);
        Intrinsics.checkNotNullExpressionValue(btnExpandCardView, "view.findViewById(R.id.btn_expand_card)");
        this.btnExpandCard = btnExpandCardView;

        View txtGlucoseDiaryView = view.findViewById(R.id.txt_glucose_diary);
        Intrinsics.checkNotNullExpressionValue(txtGlucoseDiaryView, "view.findViewById(R.id.txt_glucose_diary)");
        this.txtGlucoseDiary = (TextView) txtGlucoseDiaryView;

        View txtGlucoseLevelView = view.findViewById(R.id.txt_glucose_level);
        Intrinsics.checkNotNullExpressionValue(txtGlucoseLevelView, "view.findViewById(R.id.txt_glucose_level)");
        this.txtGlucoseLevel = (TextView) txtGlucoseLevelView;

        View txtTimeAndDateView = view.findViewById(R.id.txt_time_and_date);
        Intrinsics.checkNotNullExpressionValue(txtTimeAndDateView, "view.findViewById(R.id.txt_time_and_date)");
        this.txtTimeAndDate = (TextView) txtTimeAndDateView;

        View txtNoteView = view.findViewById(R.id.txt_note);
        Intrinsics.checkNotNullExpressionValue(txtNoteView, "view.findViewById(R.id.txt_note)");
        this.txtNote = (TextView) txtNoteView;

        // Every new holder starts with FALSE rather than null.
        isExpanded = Boolean.FALSE;
    }
}
