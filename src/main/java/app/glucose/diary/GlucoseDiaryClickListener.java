package app.glucose.diary;

import app.binding.ActivityDialogBinding;
import app.binding.GlucoseDiaryBinding;
import app.report.dialog.PrintDialogHolder;
import app.report.dialog.PrintReportClickListener;
import app.snackbar.SnackbarUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.metabolics.glucose.diary.GlucoseDiaryActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes clicks from several buttons on the glucose diary screen; the index given at construction
 * picks the action. 0 closes the screen, 1 opens the print dialog, 2 and 3 toggle the latest and
 * highest cards, and any other value toggles the lowest card. The three cards act as an accordion:
 * expanding one collapses the other two, while collapsing one leaves the others as they are.
 */
public final class GlucoseDiaryClickListener implements View.OnClickListener
{

    public final GlucoseDiaryActivity activity;

    /**
     * Fixed per instance. Values outside 0 to 3, including negatives, all fall to the default
     * branch and toggle the lowest card.
     */
    public final int index;

    /**
     * Nothing is checked here; a wrong index only shows up as the wrong action on click.
     */
    public GlucoseDiaryClickListener( GlucoseDiaryActivity activity, int index )
    {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick( View view )
    {
        switch (index)
        {
            case 0:
            {
                GlucoseDiaryActivity this_ = this.activity;

                int stateFlag = GlucoseDiaryActivity.STATE_FLAG;

                Intrinsics.checkNotNullParameter( this_, "this$0" );

                // Only closes the activity; no card flags or dialogs are touched first.
                this_.finish();
                break;
            }
            case 1:
            {
                GlucoseDiaryActivity this_ = this.activity;

                int stateFlag = GlucoseDiaryActivity.STATE_FLAG;

                Intrinsics.checkNotNullParameter( this_, "this$0" );

                // With no entries the print dialog is never built; the user gets a snackbar
                // instead, so the dialog code below can assume at least one entry.
                if ( this_.glucoseList.isEmpty() )
                {
                    SnackbarUtils.Companion companion = SnackbarUtils.Companion;
                    GlucoseDiaryActivity    ctx       = this_;

                    GlucoseDiaryBinding binding = this_.binding;
                    if ( binding == null )
                    {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        // Reaching this line throws NullPointerException, so the activity's
                        // binding must be assigned before this button can be clicked.
                        throw null;
                    }

                    CoordinatorLayout anchor = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue( anchor, "binding.root" );

                    String message = this_.getString( R.string.txt_tidak_ada_data_untuk_dicetak );
                    Intrinsics.checkNotNullExpressionValue( message, "getString(R.string.txt_t\u2026k_ada_data_untuk_dicetak)" );

                    // The snackbar is anchored to the activity's root CoordinatorLayout taken from
                    // the binding above.
                    SnackbarUtils.Companion.showWithDefaults( companion, ctx, anchor, message, 0, 0, 24 );
                }
                else
                {
                    // Every click builds a fresh holder and Dialog; nothing is reused, so a second
                    // click while a dialog is open creates another one.
                    PrintDialogHolder printDialog = new PrintDialogHolder( this_ );

                    // The Dialog is stored on the holder before inflation, because the later steps
                    // read it back from printDialog.dialog. Inflating with a null parent means the
                    // root's own layout params are not applied until setContentView attaches it.
                    View root = ( printDialog.dialog = new Dialog( printDialog.context, R.style.DialogTheme ) ).getLayoutInflater().inflate( R.layout.dialog_print_report, null, false );

                    // Bind the dialog views; the id of the first missing view is reported below
                    int missingId = R.id.btn_close;
                    View btnClose = ViewBindings.findChildViewById( root, R.id.btn_close );
                    if ( btnClose != null )
                    {
                        missingId = R.id.btn_print;
                        ImageView btnPrint = ( ImageView ) ViewBindings.findChildViewById( root, R.id.btn_print );
                        if ( btnPrint != null )
                        {
                            missingId = R.id.ic_arrow_dropdown;
                            ImageView icArrowDropdown = ( ImageView ) ViewBindings.findChildViewById( root, R.id.ic_arrow_dropdown );
                            if ( icArrowDropdown != null )
                            {
                                missingId = R.id.ic_btn_close;
                                ImageView icBtnClose = ( ImageView ) ViewBindings.findChildViewById( root, R.id.ic_btn_close );
                                if ( icBtnClose != null )
                                {
                                    missingId = R.id.section_settings;
                                    ConstraintLayout sectionSettings = ( ConstraintLayout ) ViewBindings.findChildViewById( root, R.id.section_settings );
                                    if ( sectionSettings != null )
                                    {
                                        missingId = R.id.spinner_settings;
                                        Spinner spinnerSettings = ( Spinner ) ViewBindings.findChildViewById( root, R.id.spinner_settings );
                                        if ( spinnerSettings != null )
                                        {
                                            missingId = R.id.txt_please_choose_print_settings;
                                            TextView txtPleaseChoosePrintSettings = ( TextView ) ViewBindings.findChildViewById( root, R.id.txt_please_choose_print_settings );
                                            if ( txtPleaseChoosePrintSettings != null )
                                            {
                                                missingId = R.id.txt_report;
                                                TextView txtReport = ( TextView ) ViewBindings.findChildViewById( root, R.id.txt_report );
                                                if ( txtReport != null )
                                                {
                                                    // Reached only when all eight lookups succeeded. The
                                                    // root is cast to ConstraintLayout, so the layout's
                                                    // top element must be one, or this throws
                                                    // ClassCastException. The argument order must match
                                                    // the lookup order above.
                                                    printDialog.binding = new ActivityDialogBinding( ( ConstraintLayout ) root, btnClose, btnPrint, icArrowDropdown, icBtnClose, sectionSettings, spinnerSettings, txtPleaseChoosePrintSettings, txtReport );

                                                    Dialog dialog = printDialog.dialog;
                                                    if ( dialog == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "dialog" );
                                                        throw null;
                                                    }
                                                    // Must come before setContentView; Android rejects
                                                    // requesting a window feature once content has been
                                                    // added.
                                                    dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );

                                                    Dialog dialog2 = printDialog.dialog;
                                                    if ( dialog2 == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "dialog" );
                                                        throw null;
                                                    }
                                                    ActivityDialogBinding binding = printDialog.binding;
                                                    if ( binding == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                                                        throw null;
                                                    }
                                                    // Attaches the inflated view tree; from here the
                                                    // views in the binding belong to this dialog.
                                                    dialog2.setContentView( binding.getRoot() );

                                                    ActivityDialogBinding binding2 = printDialog.binding;
                                                    if ( binding2 == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                                                        throw null;
                                                    }
                                                    ImageView printButton = binding2.btnPrint;
                                                    Intrinsics.checkNotNullExpressionValue( printButton, "binding.btnPrint" );
                                                    // The print button, close button and spinner are
                                                    // kept in holder fields, and the later steps read
                                                    // them from there, not from the binding.
                                                    printDialog.btnPrint = printButton;

                                                    ActivityDialogBinding binding3 = printDialog.binding;
                                                    if ( binding3 == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                                                        throw null;
                                                    }
                                                    View closeButton = ( View ) binding3.btnClose;
                                                    Intrinsics.checkNotNullExpressionValue( closeButton, "binding.btnClose" );
                                                    printDialog.btnClose = closeButton;

                                                    ActivityDialogBinding binding4 = printDialog.binding;
                                                    if ( binding4 == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                                                        throw null;
                                                    }
                                                    Spinner settingsSpinner = ( Spinner ) binding4.spinnerSettings;
                                                    Intrinsics.checkNotNullExpressionValue( settingsSpinner, "binding.spinnerSettings" );
                                                    printDialog.spinnerPrintSettings = settingsSpinner;

                                                    Context context;
                                                    // The adapter gets a single string, so the spinner
                                                    // offers exactly one choice.
                                                    ArrayAdapter adapter = new ArrayAdapter<>( context = printDialog.context, R.layout.item_spinner_simple, CollectionsKt.arrayListOf( new String[]{ context.getString( R.string.txt_spinner_print_all_data ) } ) );

                                                    Spinner spinnerPrintSettings = printDialog.spinnerPrintSettings;
                                                    if ( spinnerPrintSettings == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "spinnerPrintSettings" );
                                                        throw null;
                                                    }
                                                    spinnerPrintSettings.setAdapter( adapter );

                                                    ImageView printView = printDialog.btnPrint;
                                                    if ( printView == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "btnPrint" );
                                                        throw null;
                                                    }
                                                    // Both buttons use the same listener class; only the
                                                    // second argument differs, 0 for print and 1 for
                                                    // close.
                                                    printView.setOnClickListener( new PrintReportClickListener( printDialog, 0 ) );

                                                    View closeView = printDialog.btnClose;
                                                    if ( closeView == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "btnClose" );
                                                        throw null;
                                                    }
                                                    closeView.setOnClickListener( new PrintReportClickListener( printDialog, 1 ) );

                                                    Dialog dialog3 = printDialog.dialog;
                                                    if ( dialog3 == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "dialog" );
                                                        throw null;
                                                    }
                                                    // Shown only after the content, adapter and both
                                                    // listeners are in place. The return skips the
                                                    // missing-view error below.
                                                    dialog3.show();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the lookups returned null; missingId then holds the
                    // id of that view. getResourceName gives the full "package:type/entry" name
                    // for the message.
                    String resourceName = root.getResources().getResourceName( missingId );
                    // Not caught here, so a layout that lacks any of these views fails on this
                    // click instead of showing a partial dialog.
                    throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
                }
                break;
            }
            case 2:
            {
                GlucoseDiaryActivity this_ = this.activity;

                int stateFlag = GlucoseDiaryActivity.STATE_FLAG;

                Intrinsics.checkNotNullParameter( this_, "this$0" );

                // Starts as true for the expand branch; the collapse branch clears it. The result
                // is written to the flag only after the views have been updated.
                boolean expanded = true;

                // Unboxing the Boolean throws NullPointerException if isLatestCardExpanded is
                // null, so the activity must give the flag a value before this button is used.
                if ( ! ( Boolean ) this_.isLatestCardExpanded )
                {
                    // Expand the latest card and collapse the other two
                    Object obj  = this_.findViewById( R.id.ic_row_expand );
                    // Class.cast returns null for a missing view and throws ClassCastException for
                    // a view of another type. Every lookup in this branch can fail this way, even
                    // though only the row icon and the details container are changed.
                    ImageView ii = ImageView.class.cast( obj );
                    Intrinsics.checkNotNullExpressionValue( ii, "ctx as Activity).findViewById(R.id.ic_row_expand)" );

                    Object obj2 = this_.findViewById( R.id.ic_glucose_warning );
                    ImageView ii2 = ImageView.class.cast( obj2 );
                    Intrinsics.checkNotNullExpressionValue( ii2, "ctx as Activity).findVie\u2026(R.id.ic_glucose_warning)" );

                    View obj3 = this_.findViewById( R.id.last_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( obj3, "ctx as Activity).findVie\u2026.id.last_glucose_details)" );

                    Object obj4 = this_.findViewById( R.id.txt_latest_glucose_card_level );
                    TextView tt = TextView.class.cast( obj4 );
                    Intrinsics.checkNotNullExpressionValue( tt, "ctx as Activity).findVie\u2026atest_glucose_card_level)" );

                    Object obj5 = this_.findViewById( R.id.txt_latest_glucose_card_time_and_date );
                    TextView tt2 = TextView.class.cast( obj5 );
                    Intrinsics.checkNotNullExpressionValue( tt2, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object obj6 = this_.findViewById( R.id.txt_latest_glucose_card_meal_time_and_condition );
                    TextView tt3 = TextView.class.cast( obj6 );
                    Intrinsics.checkNotNullExpressionValue( tt3, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object obj7 = this_.findViewById( R.id.txt_latest_glucose_card_note );
                    TextView tt4 = TextView.class.cast( obj7 );
                    Intrinsics.checkNotNullExpressionValue( tt4, "ctx as Activity).findVie\u2026latest_glucose_card_note)" );

                    // The icon shows the action the next click will take: the minimize drawable
                    // while the card is open, the expand drawable while it is closed.
                    ii.setImageDrawable( ContextCompat.getDrawable( this_, R.drawable.ic_card_row_minimize ) );

                    // Opens the latest card's details; the next two blocks close the highest and
                    // lowest cards.
                    obj3.setVisibility( View.VISIBLE );

                    Object obj8 = this_.findViewById( R.id.ic_highest_glucose_card_row_expand );
                    ImageView ii3 = ImageView.class.cast( obj8 );
                    Intrinsics.checkNotNullExpressionValue( ii3, "ctx as Activity).findVie\u2026_glucose_card_row_expand)" );

                    Object obj9 = this_.findViewById( R.id.ic_high_glucose_warning );
                    ImageView ii4 = ImageView.class.cast( obj9 );
                    Intrinsics.checkNotNullExpressionValue( ii4, "ctx as Activity).findVie\u2026.ic_high_glucose_warning)" );

                    View obj10 = this_.findViewById( R.id.highest_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( obj10, "ctx as Activity).findVie\u2026.highest_glucose_details)" );

                    Object obj11 = this_.findViewById( R.id.txt_highest_glucose_card_level );
                    TextView tt5 = TextView.class.cast( obj11 );
                    Intrinsics.checkNotNullExpressionValue( tt5, "ctx as Activity).findVie\u2026ghest_glucose_card_level)" );

                    Object obj12 = this_.findViewById( R.id.txt_highest_glucose_card_time_and_date );
                    TextView tt6 = TextView.class.cast( obj12 );
                    Intrinsics.checkNotNullExpressionValue( tt6, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object obj13 = this_.findViewById( R.id.txt_highest_glucose_card_meal_time_and_condition );
                    TextView tt7 = TextView.class.cast( obj13 );
                    Intrinsics.checkNotNullExpressionValue( tt7, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object obj14 = this_.findViewById( R.id.txt_highest_glucose_card_note );
                    TextView tt8 = TextView.class.cast( obj14 );
                    Intrinsics.checkNotNullExpressionValue( tt8, "ctx as Activity).findVie\u2026ighest_glucose_card_note)" );

                    ii3.setImageDrawable( ContextCompat.getDrawable( this_, R.drawable.ic_card_row_expand ) );

                    // Closing the highest card uses the same icon and GONE pair as its own
                    // collapse branch, so both paths leave it in the same state.
                    obj10.setVisibility( View.GONE );
                    // Cleared together with the view change, so the next click on the highest card
                    // expands it instead of trying to collapse a card that is already hidden.
                    this_.isHighestCardExpanded = Boolean.FALSE;

                    Object obj15 = this_.findViewById( R.id.ic_lowest_glucose_card_row_expand );
                    ImageView ii5 = ImageView.class.cast( obj15 );
                    Intrinsics.checkNotNullExpressionValue( ii5, "ctx as Activity).findVie\u2026_glucose_card_row_expand)" );

                    Object obj16 = this_.findViewById( R.id.ic_low_glucose_warning );
                    ImageView ii6 = ImageView.class.cast( obj16 );
                    Intrinsics.checkNotNullExpressionValue( ii6, "ctx as Activity).findVie\u2026d.ic_low_glucose_warning)" );

                    View obj17 = this_.findViewById( R.id.lowest_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( obj17, "ctx as Activity).findVie\u2026d.lowest_glucose_details)" );

                    Object obj18 = this_.findViewById( R.id.txt_lowest_glucose_card_level );
                    TextView tt9 = TextView.class.cast( obj18 );
                    Intrinsics.checkNotNullExpressionValue( tt9, "ctx as Activity).findVie\u2026owest_glucose_card_level)" );

                    Object obj19 = this_.findViewById( R.id.txt_lowest_glucose_card_time_and_date );
                    TextView tt10 = TextView.class.cast( obj19 );
                    Intrinsics.checkNotNullExpressionValue( tt10, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object obj20 = this_.findViewById( R.id.txt_lowest_glucose_card_meal_time_and_condition );
                    TextView tt11 = TextView.class.cast( obj20 );
                    Intrinsics.checkNotNullExpressionValue( tt11, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object obj21 = this_.findViewById( R.id.txt_lowest_glucose_card_note );
                    TextView tt12 = TextView.class.cast( obj21 );
                    Intrinsics.checkNotNullExpressionValue( tt12, "ctx as Activity).findVie\u2026lowest_glucose_card_note)" );

                    ii5.setImageDrawable( ContextCompat.getDrawable( this_, R.drawable.ic_card_row_expand ) );

                    obj17.setVisibility( View.GONE );
                    // After this branch exactly one card, the latest, is open, and both other
                    // flags are FALSE.
                    this_.isLowestCardExpanded = Boolean.FALSE;
                }
                else
                {
                    // Collapse the latest card
                    expanded = false;

                    // Collapsing touches only the latest card; the highest and lowest cards and
                    // their flags keep their current state.
                    Object obj  = this_.findViewById( R.id.ic_row_expand );
                    ImageView ii = ImageView.class.cast( obj );
                    Intrinsics.checkNotNullExpressionValue( ii, "ctx as Activity).findViewById(R.id.ic_row_expand)" );

                    Object obj2 = this_.findViewById( R.id.ic_glucose_warning );
                    ImageView ii2 = ImageView.class.cast( obj2 );
                    Intrinsics.checkNotNullExpressionValue( ii2, "ctx as Activity).findVie\u2026(R.id.ic_glucose_warning)" );

                    View obj3 = this_.findViewById( R.id.last_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( obj3, "ctx as Activity).findVie\u2026.id.last_glucose_details)" );

                    Object obj4 = this_.findViewById( R.id.txt_latest_glucose_card_level );
                    TextView tt = TextView.class.cast( obj4 );
                    Intrinsics.checkNotNullExpressionValue( tt, "ctx as Activity).findVie\u2026atest_glucose_card_level)" );

                    Object obj5 = this_.findViewById( R.id.txt_latest_glucose_card_time_and_date );
                    TextView tt2 = TextView.class.cast( obj5 );
                    Intrinsics.checkNotNullExpressionValue( tt2, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object obj6 = this_.findViewById( R.id.txt_latest_glucose_card_meal_time_and_condition );
                    TextView tt3 = TextView.class.cast( obj6 );
                    Intrinsics.checkNotNullExpressionValue( tt3, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object obj7 = this_.findViewById( R.id.txt_latest_glucose_card_note );
                    TextView tt4 = TextView.class.cast( obj7 );
                    Intrinsics.checkNotNullExpressionValue( tt4, "ctx as Activity).findVie\u2026latest_glucose_card_note)" );

                    ii.setImageDrawable( ContextCompat.getDrawable( this_, R.drawable.ic_card_row_expand ) );

                    // GONE also removes the details from layout, so the card shrinks instead of
                    // leaving blank space.
                    obj3.setVisibility( View.GONE );
                }
                // If any lookup above threw, this line is not reached and the flag keeps its old
                // value.
                this_.isLatestCardExpanded = Boolean.valueOf( expanded );
                break;
            }
            case 3:
            {
                GlucoseDiaryActivity this_ = this.activity;

                int stateFlag = GlucoseDiaryActivity.STATE_FLAG;

                Intrinsics.checkNotNullParameter( this_, "this$0" );

                boolean expanded = true;

                // Same null rule as the latest card: a null isHighestCardExpanded throws
                // NullPointerException when unboxed.
                if ( ! ( Boolean ) this_.isHighestCardExpanded )
                {
                    // Expand the highest card and collapse the other two
                    Object obj  = this_.findViewById( R.id.ic_highest_glucose_card_row_expand );
                    ImageView ii = ImageView.class.cast( obj );
                    Intrinsics.checkNotNullExpressionValue( ii, "ctx as Activity).findVie\u2026_glucose_card_row_expand)" );

                    Object obj2 = this_.findViewById( R.id.ic_high_glucose_warning );
                    ImageView ii2 = ImageView.class.cast( obj2 );
                    Intrinsics.checkNotNullExpressionValue( ii2, "ctx as Activity).findVie\u2026.ic_high_glucose_warning)" );

                    View obj3 = this_.findViewById( R.id.highest_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( obj3, "ctx as Activity).findVie\u2026.highest_glucose_details)" );

                    Object obj4 = this_.findViewById( R.id.txt_highest_glucose_card_level );
                    TextView tt = TextView.class.cast( obj4 );
                    Intrinsics.checkNotNullExpressionValue( tt, "ctx as Activity).findVie\u2026ghest_glucose_card_level)" );

                    Object obj5 = this_.findViewById( R.id.txt_highest_glucose_card_time_and_date );
                    TextView tt2 = TextView.class.cast( obj5 );
                    Intrinsics.checkNotNullExpressionValue( tt2, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object obj6 = this_.findViewById( R.id.txt_highest_glucose_card_meal_time_and_condition );
                    TextView tt3 = TextView.class.cast( obj6 );
                    Intrinsics.checkNotNullExpressionValue( tt3, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object obj7 = this_.findViewById( R.id.txt_highest_glucose_card_note );
                    TextView tt4 = TextView.class.cast( obj7 );
                    Intrinsics.checkNotNullExpressionValue( tt4, "ctx as Activity).findVie\u2026ighest_glucose_card_note)" );

                    // Minimize drawable while open, matching the latest card's icon rule.
                    ii.setImageDrawable( ContextCompat.getDrawable( this_, R.drawable.ic_card_row_minimize ) );

                    // Opens the highest card's details; the latest and lowest cards are then
                    // closed and their flags cleared.
                    obj3.setVisibility( View.VISIBLE );

                    Object obj8 = this_.findViewById( R.id.ic_row_expand );
                    ImageView ii3 = ImageView.class.cast( obj8 );
                    Intrinsics.checkNotNullExpressionValue( ii3, "ctx as Activity).findViewById(R.id.ic_row_expand)" );

                    Object obj9 = this_.findViewById( R.id.ic_glucose_warning );
                    ImageView ii4 = ImageView.class.cast( obj9 );
                    Intrinsics.checkNotNullExpressionValue( ii4, "ctx as Activity).findVie\u2026(R.id.ic_glucose_warning)" );

                    View obj10 = this_.findViewById( R.id.last_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( obj10, "ctx as Activity).findVie\u2026.id.last_glucose_details)" );

                    Object obj11 = this_.findViewById( R.id.txt_latest_glucose_card_level );
                    TextView tt5 = TextView.class.cast( obj11 );
                    Intrinsics.checkNotNullExpressionValue( tt5, "ctx as Activity).findVie\u2026atest_glucose_card_level)" );

                    Object obj12 = this_.findViewById( R.id.txt_latest_glucose_card_time_and_date );
                    TextView tt6 = TextView.class.cast( obj12 );
                    Intrinsics.checkNotNullExpressionValue( tt6, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object obj13 = this_.findViewById( R.id.txt_latest_glucose_card_meal_time_and_condition );
                    TextView tt7 = TextView.class.cast( obj13 );
                    Intrinsics.checkNotNullExpressionValue( tt7, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object obj14 = this_.findViewById( R.id.txt_latest_glucose_card_note );
                    TextView tt8 = TextView.class.cast( obj14 );
                    Intrinsics.checkNotNullExpressionValue( tt8, "ctx as Activity).findVie\u2026latest_glucose_card_note)" );

                    ii3.setImageDrawable( ContextCompat.getDrawable( this_, R.drawable.ic_card_row_expand ) );

                    obj10.setVisibility( View.GONE );
                    // Cleared together with hiding the latest details, so its next click expands
                    // it.
                    this_.isLatestCardExpanded = Boolean.FALSE;

                    Object obj15 = this_.findViewById( R.id.ic_lowest_glucose_card_row_expand );
                    ImageView ii5 = ImageView.class.cast( obj15 );
                    Intrinsics.checkNotNullExpressionValue( ii5, "ctx as Activity).findVie\u2026_glucose_card_row_expand)" );

                    Object obj16 = this_.findViewById( R.id.ic_low_glucose_warning );
                    ImageView ii6 = ImageView.class.cast( obj16 );
                    Intrinsics.checkNotNullExpressionValue( ii6, "ctx as Activity).findVie\u2026d.ic_low_glucose_warning)" );

                    View obj17 = this_.findViewById( R.id.lowest_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( obj17, "ctx as Activity).findVie\u2026d.lowest_glucose_details)" );

                    Object obj18 = this_.findViewById( R.id.txt_lowest_glucose_card_level );
                    TextView tt9 = TextView.class.cast( obj18 );
                    Intrinsics.checkNotNullExpressionValue( tt9, "ctx as Activity).findVie\u2026owest_glucose_card_level)" );

                    Object obj19 = this_.findViewById( R.id.txt_lowest_glucose_card_time_and_date );
                    TextView tt10 = TextView.class.cast( obj19 );
                    Intrinsics.checkNotNullExpressionValue( tt10, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object obj20 = this_.findViewById( R.id.txt_lowest_glucose_card_meal_time_and_condition );
                    TextView tt11 = TextView.class.cast( obj20 );
                    Intrinsics.checkNotNullExpressionValue( tt11, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object obj21 = this_.findViewById( R.id.txt_lowest_glucose_card_note );
                    TextView tt12 = TextView.class.cast( obj21 );
                    Intrinsics.checkNotNullExpressionValue( tt12, "ctx as Activity).findVie\u2026lowest_glucose_card_note)" );

                    ii5.setImageDrawable( ContextCompat.getDrawable( this_, R.drawable.ic_card_row_expand ) );

                    obj17.setVisibility( View.GONE );
                    // After this branch only the highest card is open.
                    this_.isLowestCardExpanded = Boolean.FALSE;
                }
                else
                {
                    // Collapse the highest card
                    expanded = false;

                    // Collapsing touches only the highest card; the other two are left as they
                    // are.
                    Object obj  = this_.findViewById( R.id.ic_highest_glucose_card_row_expand );
                    ImageView ii = ImageView.class.cast( obj );
                    Intrinsics.checkNotNullExpressionValue( ii, "ctx as Activity).findVie\u2026_glucose_card_row_expand)" );

                    Object obj2 = this_.findViewById( R.id.ic_high_glucose_warning );
                    ImageView ii2 = ImageView.class.cast( obj2 );
                    Intrinsics.checkNotNullExpressionValue( ii2, "ctx as Activity).findVie\u2026.ic_high_glucose_warning)" );

                    View obj3 = this_.findViewById( R.id.highest_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( obj3, "ctx as Activity).findVie\u2026.highest_glucose_details)" );

                    Object obj4 = this_.findViewById( R.id.txt_highest_glucose_card_level );
                    TextView tt = TextView.class.cast( obj4 );
                    Intrinsics.checkNotNullExpressionValue( tt, "ctx as Activity).findVie\u2026ghest_glucose_card_level)" );

                    Object obj5 = this_.findViewById( R.id.txt_highest_glucose_card_time_and_date );
                    TextView tt2 = TextView.class.cast( obj5 );
                    Intrinsics.checkNotNullExpressionValue( tt2, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object obj6 = this_.findViewById( R.id.txt_highest_glucose_card_meal_time_and_condition );
                    TextView tt3 = TextView.class.cast( obj6 );
                    Intrinsics.checkNotNullExpressionValue( tt3, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object obj7 = this_.findViewById( R.id.txt_highest_glucose_card_note );
                    TextView tt4 = TextView.class.cast( obj7 );
                    Intrinsics.checkNotNullExpressionValue( tt4, "ctx as Activity).findVie\u2026ighest_glucose_card_note)" );

                    ii.setImageDrawable( ContextCompat.getDrawable( this_, R.drawable.ic_card_row_expand ) );

                    obj3.setVisibility( View.GONE );
                }
                // Written last, so a failed lookup leaves the flag unchanged.
                this_.isHighestCardExpanded = Boolean.valueOf( expanded );
                break;
            }
            // Handles every index other than 0 to 3, not only 4.
            default:
            {
                GlucoseDiaryActivity this_ = this.activity;

                int stateFlag = GlucoseDiaryActivity.STATE_FLAG;

                Intrinsics.checkNotNullParameter( this_, "this$0" );

                boolean expanded = true;

                // A null isLowestCardExpanded throws NullPointerException when unboxed.
                if ( ! ( Boolean ) this_.isLowestCardExpanded )
                {
                    // Expand the lowest card and collapse the other two
                    Object obj  = this_.findViewById( R.id.ic_lowest_glucose_card_row_expand );
                    ImageView ii = ImageView.class.cast( obj );
                    Intrinsics.checkNotNullExpressionValue( ii, "ctx as Activity).findVie\u2026_glucose_card_row_expand)" );

                    Object obj2 = this_.findViewById( R.id.ic_low_glucose_warning );
                    ImageView ii2 = ImageView.class.cast( obj2 );
                    Intrinsics.checkNotNullExpressionValue( ii2, "ctx as Activity).findVie\u2026d.ic_low_glucose_warning)" );

                    View obj3 = this_.findViewById( R.id.lowest_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( obj3, "ctx as Activity).findVie\u2026d.lowest_glucose_details)" );

                    Object obj4 = this_.findViewById( R.id.txt_lowest_glucose_card_level );
                    TextView tt = TextView.class.cast( obj4 );
                    Intrinsics.checkNotNullExpressionValue( tt, "ctx as Activity).findVie\u2026owest_glucose_card_level)" );

                    Object obj5 = this_.findViewById( R.id.txt_lowest_glucose_card_time_and_date );
                    TextView tt2 = TextView.class.cast( obj5 );
                    Intrinsics.checkNotNullExpressionValue( tt2, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object obj6 = this_.findViewById( R.id.txt_lowest_glucose_card_meal_time_and_condition );
                    TextView tt3 = TextView.class.cast( obj6 );
                    Intrinsics.checkNotNullExpressionValue( tt3, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object obj7 = this_.findViewById( R.id.txt_lowest_glucose_card_note );
                    TextView tt4 = TextView.class.cast( obj7 );
                    Intrinsics.checkNotNullExpressionValue( tt4, "ctx as Activity).findVie\u2026lowest_glucose_card_note)" );

                    // Minimize drawable while open, as for the other two cards.
                    ii.setImageDrawable( ContextCompat.getDrawable( this_, R.drawable.ic_card_row_minimize ) );

                    // Opens the lowest card's details; the latest and highest cards are then
                    // closed and their flags cleared.
                    obj3.setVisibility( View.VISIBLE );

                    Object obj8 = this_.findViewById( R.id.ic_row_expand );
                    ImageView ii3 = ImageView.class.cast( obj8 );
                    Intrinsics.checkNotNullExpressionValue( ii3, "ctx as Activity).findViewById(R.id.ic_row_expand)" );

                    Object obj9 = this_.findViewById( R.id.ic_glucose_warning );
                    ImageView ii4 = ImageView.class.cast( obj9 );
                    Intrinsics.checkNotNullExpressionValue( ii4, "ctx as Activity).findVie\u2026(R.id.ic_glucose_warning)" );

                    View obj10 = this_.findViewById( R.id.last_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( obj10, "ctx as Activity).findVie\u2026.id.last_glucose_details)" );

                    Object obj11 = this_.findViewById( R.id.txt_latest_glucose_card_level );
                    TextView tt5 = TextView.class.cast( obj11 );
                    Intrinsics.checkNotNullExpressionValue( tt5, "ctx as Activity).findVie\u2026atest_glucose_card_level)" );

                    Object obj12 = this_.findViewById( R.id.txt_latest_glucose_card_time_and_date );
                    TextView tt6 = TextView.class.cast( obj12 );
                    Intrinsics.checkNotNullExpressionValue( tt6, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object obj13 = this_.findViewById( R.id.txt_latest_glucose_card_meal_time_and_condition );
                    TextView tt7 = TextView.class.cast( obj13 );
                    Intrinsics.checkNotNullExpressionValue( tt7, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object obj14 = this_.findViewById( R.id.txt_latest_glucose_card_note );
                    TextView tt8 = TextView.class.cast( obj14 );
                    Intrinsics.checkNotNullExpressionValue( tt8, "ctx as Activity).findVie\u2026latest_glucose_card_note)" );

                    ii3.setImageDrawable( ContextCompat.getDrawable( this_, R.drawable.ic_card_row_expand ) );

                    obj10.setVisibility( View.GONE );
                    // Cleared together with hiding the latest details, so its next click expands
                    // it.
                    this_.isLatestCardExpanded = Boolean.FALSE;

                    Object obj15 = this_.findViewById( R.id.ic_highest_glucose_card_row_expand );
                    ImageView ii5 = ImageView.class.cast( obj15 );
                    Intrinsics.checkNotNullExpressionValue( ii5, "ctx as Activity).findVie\u2026_glucose_card_row_expand)" );

                    Object obj16 = this_.findViewById( R.id.ic_high_glucose_warning );
                    ImageView ii6 = ImageView.class.cast( obj16 );
                    Intrinsics.checkNotNullExpressionValue( ii6, "ctx as Activity).findVie\u2026.ic_high_glucose_warning)" );

                    View obj17 = this_.findViewById( R.id.highest_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( obj17, "ctx as Activity).findVie\u2026.highest_glucose_details)" );

                    Object obj18 = this_.findViewById( R.id.txt_highest_glucose_card_level );
                    TextView tt9 = TextView.class.cast( obj18 );
                    Intrinsics.checkNotNullExpressionValue( tt9, "ctx as Activity).findVie\u2026ghest_glucose_card_level)" );

                    Object obj19 = this_.findViewById( R.id.txt_highest_glucose_card_time_and_date );
                    TextView tt10 = TextView.class.cast( obj19 );
                    Intrinsics.checkNotNullExpressionValue( tt10, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object obj20 = this_.findViewById( R.id.txt_highest_glucose_card_meal_time_and_condition );
                    TextView tt11 = TextView.class.cast( obj20 );
                    Intrinsics.checkNotNullExpressionValue( tt11, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object obj21 = this_.findViewById( R.id.txt_highest_glucose_card_note );
                    TextView tt12 = TextView.class.cast( obj21 );
                    Intrinsics.checkNotNullExpressionValue( tt12, "ctx as Activity).findVie\u2026ighest_glucose_card_note)" );

                    ii5.setImageDrawable( ContextCompat.getDrawable( this_, R.drawable.ic_card_row_expand ) );

                    obj17.setVisibility( View.GONE );
                    // After this branch only the lowest card is open.
                    this_.isHighestCardExpanded = Boolean.FALSE;
                }
                else
                {
                    // Collapse the lowest card
                    expanded = false;

                    // Collapsing touches only the lowest card; the other two are left as they are.
                    Object obj  = this_.findViewById( R.id.ic_lowest_glucose_card_row_expand );
                    ImageView ii = ImageView.class.cast( obj );
                    Intrinsics.checkNotNullExpressionValue( ii, "ctx as Activity).findVie\u2026_glucose_card_row_expand)" );

                    Object obj2 = this_.findViewById( R.id.ic_low_glucose_warning );
                    ImageView ii2 = ImageView.class.cast( obj2 );
                    Intrinsics.checkNotNullExpressionValue( ii2, "ctx as Activity).findVie\u2026d.ic_low_glucose_warning)" );

                    View obj3 = this_.findViewById( R.id.lowest_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( obj3, "ctx as Activity).findVie\u2026d.lowest_glucose_details)" );

                    Object obj4 = this_.findViewById( R.id.txt_lowest_glucose_card_level );
                    TextView tt = TextView.class.cast( obj4 );
                    Intrinsics.checkNotNullExpressionValue( tt, "ctx as Activity).findVie\u2026owest_glucose_card_level)" );

                    Object obj5 = this_.findViewById( R.id.txt_lowest_glucose_card_time_and_date );
                    TextView tt2 = TextView.class.cast( obj5 );
                    Intrinsics.checkNotNullExpressionValue( tt2, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object obj6 = this_.findViewById( R.id.txt_lowest_glucose_card_meal_time_and_condition );
                    TextView tt3 = TextView.class.cast( obj6 );
                    Intrinsics.checkNotNullExpressionValue( tt3, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object obj7 = this_.findViewById( R.id.txt_lowest_glucose_card_note );
                    TextView tt4 = TextView.class.cast( obj7 );
                    Intrinsics.checkNotNullExpressionValue( tt4, "ctx as Activity).findVie\u2026lowest_glucose_card_note)" );

                    ii.setImageDrawable( ContextCompat.getDrawable( this_, R.drawable.ic_card_row_expand ) );

                    obj3.setVisibility( View.GONE );
                }
                // Written last, so a failed lookup leaves the flag unchanged.
                this_.isLowestCardExpanded = Boolean.valueOf( expanded );
                break;
            }
        }

    }

}
