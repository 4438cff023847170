/*
 * Handles the clicks of the glucose diary screen through one listener class, where the index given
 * at construction picks the action run on each click. Index 0 closes the activity and index 1
 * opens the print dialog, or shows a snackbar when the activity's glucose list is empty. Indices 2
 * and 3 and any other value toggle the latest, highest and lowest glucose cards in that order. The
 * three toggles share the activity's expansion flags, so opening one card closes the other two.
 * The print path fills a PrintDialogHolder's dialog, binding, buttons and spinner, then shows the
 * dialog.
 */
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
 * Each instance runs a single action on every click, picked by its index. Several instances can
 * share one activity, and every card toggle reads and writes that activity's three expansion
 * flags, so one click's result depends on earlier clicks.
 */
public final class GlucoseDiaryClickListener implements View.OnClickListener
{

    /**
     * The activity whose views, fields and resources every branch works on. All branches read it
     * on each click and never replace it, so it has to outlive the views that carry this listener.
     */
    public final GlucoseDiaryActivity activity;

    /**
     * Selects the branch run by onClick: 0 finishes, 1 prints, 2 toggles the latest card and 3 the
     * highest card. Every other value, negatives included, falls to the default branch and toggles
     * the lowest card.
     */
    public final int index;

    /**
     * Stores both arguments without checking them. A null activity is caught only on click by the
     * runtime null checks at the top of each branch, and an out-of-range index is not rejected
     * because the default branch accepts it.
     */
    public GlucoseDiaryClickListener( GlucoseDiaryActivity activity, int index )
    {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Runs exactly one switch branch per click and ignores the clicked view. No branch returns a
     * value. Failures show up as exceptions thrown on the UI thread, either from a missing view or
     * from an uninitialized binding or dialog.
     */
    @Override
    public final void onClick( View view )
    {
        // Only the index is tested, so two listeners with the same index behave the same,
        // whichever view they are attached to.
        switch (index)
        {
            // Close action: it touches no view and no flag before leaving the screen.
            case 0:
            {
                // Throws if the activity is null, so a listener built with null fails on its first
                // click instead of later.
                Intrinsics.checkNotNullParameter( activity, "this$0" );

                // Ends the activity. Nothing else runs in this branch, so no state is saved here.
                activity.finish();
                break;
            }
            // Print action. It has two outcomes: a snackbar when there are no entries, or a fully
            // wired dialog. A third outcome is an exception when the dialog layout lacks one of
            // its views.
            case 1:
            {
                Intrinsics.checkNotNullParameter( activity, "this$0" );

                // An empty glucose list stops the print flow before any dialog is built, so the
                // holder and its dialog are created only when there is at least one entry.
                if ( activity.glucoseList.isEmpty() )
                {
                    // The activity's binding has to be set before this click. If it is null, the
                    // helper throws UninitializedPropertyAccessException naming the binding, and
                    // the throw null only lets the branch end without a value.
                    GlucoseDiaryBinding binding = activity.binding;
                    if ( binding == null )
                    {
                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                        throw null;
                    }

                    // The root of the activity's binding serves as the snackbar's anchor view. The
                    // check after it throws if getRoot returned null.
                    CoordinatorLayout anchor = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue( anchor, "binding.root" );

                    // The message comes from the string resource
                    // R.string.txt_tidak_ada_data_untuk_dicetak, resolved through the activity so
                    // that the current locale applies.
                    String message = activity.getString( R.string.txt_tidak_ada_data_untuk_dicetak );
                    Intrinsics.checkNotNullExpressionValue( message, "getString(R.string.txt_t\u2026k_ada_data_untuk_dicetak)" );

                    // Passes the companion itself as the first argument along with the activity,
                    // anchor and message. The trailing numbers are handed to showWithDefaults
                    // unchanged.
                    SnackbarUtils.Companion.showWithDefaults( SnackbarUtils.Companion, activity, anchor, message, 0, 0, 24 );
                }
                else
                {
                    // A new holder is built on every print click, so no dialog or binding carries
                    // over from an earlier click. It keeps its own context, which is used below
                    // both for the dialog and for the adapter.
                    PrintDialogHolder printDialog = new PrintDialogHolder( activity );

                    // Creates the dialog with R.style.DialogTheme, stores it in the holder, then
                    // inflates R.layout.dialog_print_report from the dialog's own inflater.
                    // Inflating with a null parent and attach set to false leaves the view free to
                    // become the dialog's content further down.
                    View root = ( printDialog.dialog = new Dialog( printDialog.context, R.style.DialogTheme ) ).getLayoutInflater().inflate( R.layout.dialog_print_report, null, false );

                    // Bind the dialog views; the id of the first missing view is reported below
                    int missingId = R.id.btn_close;
                    // The lookups run in a fixed order, and each one is nested inside the success
                    // of the one before. missingId is set just before each lookup, so when a
                    // lookup fails it still holds that lookup's id and the checks after it are
                    // skipped.
                    View btnClose = ViewBindings.findChildViewById( root, R.id.btn_close );
                    if ( btnClose != null )
                    {
                        // Example: if btn_close is found but btn_print is not, missingId is
                        // R.id.btn_print when the nesting falls through, and the exception further
                        // down names that resource.
                        missingId = R.id.btn_print;
                        ImageView btnPrint = ViewBindings.findChildViewById( root, R.id.btn_print );
                        if ( btnPrint != null )
                        {
                            missingId = R.id.ic_arrow_dropdown;
                            ImageView icArrowDropdown = ViewBindings.findChildViewById( root, R.id.ic_arrow_dropdown );
                            if ( icArrowDropdown != null )
                            {
                                missingId = R.id.ic_btn_close;
                                ImageView icBtnClose = ViewBindings.findChildViewById( root, R.id.ic_btn_close );
                                if ( icBtnClose != null )
                                {
                                    missingId = R.id.section_settings;
                                    ConstraintLayout sectionSettings = ViewBindings.findChildViewById( root, R.id.section_settings );
                                    if ( sectionSettings != null )
                                    {
                                        missingId = R.id.spinner_settings;
                                        Spinner spinnerSettings = ViewBindings.findChildViewById( root, R.id.spinner_settings );
                                        if ( spinnerSettings != null )
                                        {
                                            missingId = R.id.txt_please_choose_print_settings;
                                            TextView txtPleaseChoosePrintSettings = ViewBindings.findChildViewById( root, R.id.txt_please_choose_print_settings );
                                            if ( txtPleaseChoosePrintSettings != null )
                                            {
                                                missingId = R.id.txt_report;
                                                TextView txtReport = ViewBindings.findChildViewById( root, R.id.txt_report );
                                                if ( txtReport != null )
                                                {
                                                    // Built only after all eight views are found.
                                                    // Casting root to ConstraintLayout throws
                                                    // ClassCastException if the layout's top view is of
                                                    // another type, so the layout and this binding's
                                                    // constructor have to stay in step.
                                                    printDialog.binding = new ActivityDialogBinding( ( ConstraintLayout ) root, btnClose, btnPrint, icArrowDropdown, icBtnClose, sectionSettings, spinnerSettings, txtPleaseChoosePrintSettings, txtReport );

                                                    // Reads the dialog back from the holder rather than
                                                    // keeping a local reference. A null dialog throws
                                                    // UninitializedPropertyAccessException, although it
                                                    // was assigned a few lines above.
                                                    Dialog dialog = printDialog.dialog;
                                                    if ( dialog == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "dialog" );
                                                        throw null;
                                                    }
                                                    // This call has to come before setContentView.
                                                    // Android rejects window features requested after
                                                    // content is added, so swapping the two steps would
                                                    // make the dialog fail with an exception.
                                                    dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );

                                                    Dialog contentDialog = printDialog.dialog;
                                                    if ( contentDialog == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "dialog" );
                                                        throw null;
                                                    }
                                                    // The binding is read back the same way as the
                                                    // dialog. Each later field read repeats its own
                                                    // uninitialized check, so a null at any point throws
                                                    // at that step.
                                                    ActivityDialogBinding binding = printDialog.binding;
                                                    if ( binding == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                                                        throw null;
                                                    }
                                                    // Puts the inflated ConstraintLayout into the
                                                    // dialog, which is why it was inflated without a
                                                    // parent above.
                                                    contentDialog.setContentView( binding.getRoot() );

                                                    ActivityDialogBinding bindingForPrint = printDialog.binding;
                                                    if ( bindingForPrint == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                                                        throw null;
                                                    }
                                                    // The holder also keeps its own reference to the
                                                    // print button, apart from the binding. The listener
                                                    // set up below is attached through that reference.
                                                    ImageView printButton = bindingForPrint.btnPrint;
                                                    Intrinsics.checkNotNullExpressionValue( printButton, "binding.btnPrint" );
                                                    printDialog.btnPrint = printButton;

                                                    ActivityDialogBinding bindingForClose = printDialog.binding;
                                                    if ( bindingForClose == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                                                        throw null;
                                                    }
                                                    // The close button is typed as a plain View in the
                                                    // binding, and is copied as such into the holder's
                                                    // btnClose field.
                                                    View closeButton = bindingForClose.btnClose;
                                                    Intrinsics.checkNotNullExpressionValue( closeButton, "binding.btnClose" );
                                                    printDialog.btnClose = closeButton;

                                                    ActivityDialogBinding bindingForSpinner = printDialog.binding;
                                                    if ( bindingForSpinner == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "binding" );
                                                        throw null;
                                                    }
                                                    // Cached on the holder so the adapter can be set
                                                    // through spinnerPrintSettings. Any later code in
                                                    // the holder reads the spinner from the same field.
                                                    Spinner settingsSpinner = bindingForSpinner.spinnerSettings;
                                                    Intrinsics.checkNotNullExpressionValue( settingsSpinner, "binding.spinnerSettings" );
                                                    printDialog.spinnerPrintSettings = settingsSpinner;

                                                    Context context;
                                                    // The adapter gets a list of one entry,
                                                    // R.string.txt_spinner_print_all_data, resolved
                                                    // through the holder's context. The spinner
                                                    // therefore offers exactly one choice, shown with
                                                    // R.layout.item_spinner_simple.
                                                    ArrayAdapter adapter = new ArrayAdapter<>( context = printDialog.context, R.layout.item_spinner_simple, CollectionsKt.arrayListOf( new String[]{ context.getString( R.string.txt_spinner_print_all_data ) } ) );

                                                    Spinner spinnerPrintSettings = printDialog.spinnerPrintSettings;
                                                    if ( spinnerPrintSettings == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "spinnerPrintSettings" );
                                                        throw null;
                                                    }
                                                    // Setting the adapter selects the single entry,
                                                    // since a non-empty spinner adapter starts at
                                                    // position 0.
                                                    spinnerPrintSettings.setAdapter( adapter );

                                                    ImageView printView = printDialog.btnPrint;
                                                    if ( printView == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "btnPrint" );
                                                        throw null;
                                                    }
                                                    // The print button and the close button share this
                                                    // holder through PrintReportClickListener instances,
                                                    // told apart by index 0 here and 1 below. Each one
                                                    // reaches the same dialog, binding and spinner set
                                                    // up above.
                                                    printView.setOnClickListener( new PrintReportClickListener( printDialog, 0 ) );

                                                    View closeView = printDialog.btnClose;
                                                    if ( closeView == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "btnClose" );
                                                        throw null;
                                                    }
                                                    // Attached after the print listener. Both are in
                                                    // place before show, so no click can reach a button
                                                    // that has no listener yet.
                                                    closeView.setOnClickListener( new PrintReportClickListener( printDialog, 1 ) );

                                                    Dialog shownDialog = printDialog.dialog;
                                                    if ( shownDialog == null )
                                                    {
                                                        Intrinsics.throwUninitializedPropertyAccessException( "dialog" );
                                                        throw null;
                                                    }
                                                    // Shown last, once content, adapter and both
                                                    // listeners are in place.
                                                    shownDialog.show();
                                                    // Returning here skips the missing-view exception
                                                    // below. That exception is reached only when one of
                                                    // the nested lookups failed.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Turns the id of the first view not found into its full resource name through
                    // the inflated view's resources. A missing ic_arrow_dropdown, for example,
                    // produces a message ending in that name.
                    String resourceName = root.getResources().getResourceName( missingId );
                    // Thrown as NullPointerException from the click. The holder's dialog has been
                    // created but not shown, and the holder is not kept anywhere once the
                    // exception leaves.
                    throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
                }
                // Reached only on the empty-list path, because the dialog path either returns or
                // throws.
                break;
            }
            // Latest-card toggle. When the card is collapsed it is expanded and the highest and
            // lowest cards are forced closed. When it is already expanded only the latest card is
            // collapsed.
            case 2:
            {
                Intrinsics.checkNotNullParameter( activity, "this$0" );

                // Holds the new state of the latest card. It starts true and is cleared only in
                // the collapse branch, and the field is written once, after the branch.
                boolean expanded = true;

                // The stored flag, not the visibility of the details view, decides the branch. If
                // the flag and the screen disagree, this click brings them back in step with the
                // flag's inverse.
                if ( ! activity.isLatestCardExpanded )
                {
                    // Expand the latest card and collapse the other two
                    Object latestExpandView = activity.findViewById( R.id.ic_row_expand );
                    // Each view is found by id in the activity and cast to its expected type. A
                    // view of another type throws ClassCastException here, and a missing one gives
                    // null, which the check on the next line turns into an exception.
                    ImageView latestExpandIcon = ImageView.class.cast( latestExpandView );
                    Intrinsics.checkNotNullExpressionValue( latestExpandIcon, "ctx as Activity).findViewById(R.id.ic_row_expand)" );

                    // The warning icon and the text view lookups change nothing on screen. They
                    // make the click throw when one of them is absent, and each card's lookups run
                    // before that card is modified.
                    Object latestWarningView = activity.findViewById( R.id.ic_glucose_warning );
                    ImageView latestWarningIcon = ImageView.class.cast( latestWarningView );
                    Intrinsics.checkNotNullExpressionValue( latestWarningIcon, "ctx as Activity).findVie\u2026(R.id.ic_glucose_warning)" );

                    View latestDetails = activity.findViewById( R.id.last_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( latestDetails, "ctx as Activity).findVie\u2026.id.last_glucose_details)" );

                    Object latestLevelView = activity.findViewById( R.id.txt_latest_glucose_card_level );
                    TextView latestLevelText = TextView.class.cast( latestLevelView );
                    Intrinsics.checkNotNullExpressionValue( latestLevelText, "ctx as Activity).findVie\u2026atest_glucose_card_level)" );

                    Object latestTimeAndDateView = activity.findViewById( R.id.txt_latest_glucose_card_time_and_date );
                    TextView latestTimeAndDateText = TextView.class.cast( latestTimeAndDateView );
                    Intrinsics.checkNotNullExpressionValue( latestTimeAndDateText, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object latestMealView = activity.findViewById( R.id.txt_latest_glucose_card_meal_time_and_condition );
                    TextView latestMealText = TextView.class.cast( latestMealView );
                    Intrinsics.checkNotNullExpressionValue( latestMealText, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object latestNoteView = activity.findViewById( R.id.txt_latest_glucose_card_note );
                    TextView latestNoteText = TextView.class.cast( latestNoteView );
                    Intrinsics.checkNotNullExpressionValue( latestNoteText, "ctx as Activity).findVie\u2026latest_glucose_card_note)" );

                    // The row icon switches to R.drawable.ic_card_row_minimize while the card is
                    // open, and back to R.drawable.ic_card_row_expand when it is closed.
                    latestExpandIcon.setImageDrawable( ContextCompat.getDrawable( activity, R.drawable.ic_card_row_minimize ) );

                    // Shows the details block of the latest card. The flag itself is set only at
                    // the end of the case.
                    latestDetails.setVisibility( View.VISIBLE );

                    // The highest card is collapsed whatever its state was, so at most one card
                    // stays open after an expand.
                    Object highestExpandView = activity.findViewById( R.id.ic_highest_glucose_card_row_expand );
                    ImageView highestExpandIcon = ImageView.class.cast( highestExpandView );
                    Intrinsics.checkNotNullExpressionValue( highestExpandIcon, "ctx as Activity).findVie\u2026_glucose_card_row_expand)" );

                    Object highestWarningView = activity.findViewById( R.id.ic_high_glucose_warning );
                    ImageView highestWarningIcon = ImageView.class.cast( highestWarningView );
                    Intrinsics.checkNotNullExpressionValue( highestWarningIcon, "ctx as Activity).findVie\u2026.ic_high_glucose_warning)" );

                    View highestDetails = activity.findViewById( R.id.highest_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( highestDetails, "ctx as Activity).findVie\u2026.highest_glucose_details)" );

                    Object highestLevelView = activity.findViewById( R.id.txt_highest_glucose_card_level );
                    TextView highestLevelText = TextView.class.cast( highestLevelView );
                    Intrinsics.checkNotNullExpressionValue( highestLevelText, "ctx as Activity).findVie\u2026ghest_glucose_card_level)" );

                    Object highestTimeAndDateView = activity.findViewById( R.id.txt_highest_glucose_card_time_and_date );
                    TextView highestTimeAndDateText = TextView.class.cast( highestTimeAndDateView );
                    Intrinsics.checkNotNullExpressionValue( highestTimeAndDateText, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object highestMealView = activity.findViewById( R.id.txt_highest_glucose_card_meal_time_and_condition );
                    TextView highestMealText = TextView.class.cast( highestMealView );
                    Intrinsics.checkNotNullExpressionValue( highestMealText, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object highestNoteView = activity.findViewById( R.id.txt_highest_glucose_card_note );
                    TextView highestNoteText = TextView.class.cast( highestNoteView );
                    Intrinsics.checkNotNullExpressionValue( highestNoteText, "ctx as Activity).findVie\u2026ighest_glucose_card_note)" );

                    highestExpandIcon.setImageDrawable( ContextCompat.getDrawable( activity, R.drawable.ic_card_row_expand ) );

                    // The details of the highest card are hidden with GONE, which frees their
                    // layout space, and its flag is cleared so that its next toggle expands it.
                    highestDetails.setVisibility( View.GONE );
                    activity.isHighestCardExpanded = Boolean.FALSE;

                    // The lowest card gets the same forced collapse, with the same lookups as its
                    // own toggle.
                    Object lowestExpandView = activity.findViewById( R.id.ic_lowest_glucose_card_row_expand );
                    ImageView lowestExpandIcon = ImageView.class.cast( lowestExpandView );
                    Intrinsics.checkNotNullExpressionValue( lowestExpandIcon, "ctx as Activity).findVie\u2026_glucose_card_row_expand)" );

                    Object lowestWarningView = activity.findViewById( R.id.ic_low_glucose_warning );
                    ImageView lowestWarningIcon = ImageView.class.cast( lowestWarningView );
                    Intrinsics.checkNotNullExpressionValue( lowestWarningIcon, "ctx as Activity).findVie\u2026d.ic_low_glucose_warning)" );

                    View lowestDetails = activity.findViewById( R.id.lowest_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( lowestDetails, "ctx as Activity).findVie\u2026d.lowest_glucose_details)" );

                    Object lowestLevelView = activity.findViewById( R.id.txt_lowest_glucose_card_level );
                    TextView lowestLevelText = TextView.class.cast( lowestLevelView );
                    Intrinsics.checkNotNullExpressionValue( lowestLevelText, "ctx as Activity).findVie\u2026owest_glucose_card_level)" );

                    Object lowestTimeAndDateView = activity.findViewById( R.id.txt_lowest_glucose_card_time_and_date );
                    TextView lowestTimeAndDateText = TextView.class.cast( lowestTimeAndDateView );
                    Intrinsics.checkNotNullExpressionValue( lowestTimeAndDateText, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object lowestMealView = activity.findViewById( R.id.txt_lowest_glucose_card_meal_time_and_condition );
                    TextView lowestMealText = TextView.class.cast( lowestMealView );
                    Intrinsics.checkNotNullExpressionValue( lowestMealText, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object lowestNoteView = activity.findViewById( R.id.txt_lowest_glucose_card_note );
                    TextView lowestNoteText = TextView.class.cast( lowestNoteView );
                    Intrinsics.checkNotNullExpressionValue( lowestNoteText, "ctx as Activity).findVie\u2026lowest_glucose_card_note)" );

                    lowestExpandIcon.setImageDrawable( ContextCompat.getDrawable( activity, R.drawable.ic_card_row_expand ) );

                    lowestDetails.setVisibility( View.GONE );
                    // After this line the highest and lowest flags are false. Example: with
                    // highest true and the others false, a click here leaves latest true and
                    // highest and lowest false.
                    activity.isLowestCardExpanded = Boolean.FALSE;
                }
                else
                {
                    // Collapse the latest card
                    expanded = false;

                    // Collapse branch. It only closes the latest card, and the other cards' views
                    // and flags are left untouched because they are already closed by the expand
                    // path.
                    Object latestExpandView = activity.findViewById( R.id.ic_row_expand );
                    ImageView latestExpandIcon = ImageView.class.cast( latestExpandView );
                    Intrinsics.checkNotNullExpressionValue( latestExpandIcon, "ctx as Activity).findViewById(R.id.ic_row_expand)" );

                    Object latestWarningView = activity.findViewById( R.id.ic_glucose_warning );
                    ImageView latestWarningIcon = ImageView.class.cast( latestWarningView );
                    Intrinsics.checkNotNullExpressionValue( latestWarningIcon, "ctx as Activity).findVie\u2026(R.id.ic_glucose_warning)" );

                    View latestDetails = activity.findViewById( R.id.last_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( latestDetails, "ctx as Activity).findVie\u2026.id.last_glucose_details)" );

                    Object latestLevelView = activity.findViewById( R.id.txt_latest_glucose_card_level );
                    TextView latestLevelText = TextView.class.cast( latestLevelView );
                    Intrinsics.checkNotNullExpressionValue( latestLevelText, "ctx as Activity).findVie\u2026atest_glucose_card_level)" );

                    Object latestTimeAndDateView = activity.findViewById( R.id.txt_latest_glucose_card_time_and_date );
                    TextView latestTimeAndDateText = TextView.class.cast( latestTimeAndDateView );
                    Intrinsics.checkNotNullExpressionValue( latestTimeAndDateText, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object latestMealView = activity.findViewById( R.id.txt_latest_glucose_card_meal_time_and_condition );
                    TextView latestMealText = TextView.class.cast( latestMealView );
                    Intrinsics.checkNotNullExpressionValue( latestMealText, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object latestNoteView = activity.findViewById( R.id.txt_latest_glucose_card_note );
                    TextView latestNoteText = TextView.class.cast( latestNoteView );
                    Intrinsics.checkNotNullExpressionValue( latestNoteText, "ctx as Activity).findVie\u2026latest_glucose_card_note)" );

                    // Puts back the expand icon, matching the collapsed state that the flag write
                    // below records.
                    latestExpandIcon.setImageDrawable( ContextCompat.getDrawable( activity, R.drawable.ic_card_row_expand ) );

                    latestDetails.setVisibility( View.GONE );
                }
                // Writes the latest flag after both branches. Example: two clicks in a row from
                // all closed give true, then false, with the other flags false both times.
                activity.isLatestCardExpanded = Boolean.valueOf( expanded );
                break;
            }
            // Highest-card toggle. It mirrors the latest-card case, with the highest card as the
            // one that opens and the latest and lowest cards forced closed.
            case 3:
            {
                Intrinsics.checkNotNullParameter( activity, "this$0" );

                // New state of the highest card. It stays true unless the collapse branch runs.
                boolean expanded = true;

                // Decided by isHighestCardExpanded alone. A false value expands the card, a true
                // value collapses it.
                if ( ! activity.isHighestCardExpanded )
                {
                    // Expand the highest card and collapse the other two
                    Object highestExpandView = activity.findViewById( R.id.ic_highest_glucose_card_row_expand );
                    ImageView highestExpandIcon = ImageView.class.cast( highestExpandView );
                    Intrinsics.checkNotNullExpressionValue( highestExpandIcon, "ctx as Activity).findVie\u2026_glucose_card_row_expand)" );

                    Object highestWarningView = activity.findViewById( R.id.ic_high_glucose_warning );
                    ImageView highestWarningIcon = ImageView.class.cast( highestWarningView );
                    Intrinsics.checkNotNullExpressionValue( highestWarningIcon, "ctx as Activity).findVie\u2026.ic_high_glucose_warning)" );

                    View highestDetails = activity.findViewById( R.id.highest_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( highestDetails, "ctx as Activity).findVie\u2026.highest_glucose_details)" );

                    Object highestLevelView = activity.findViewById( R.id.txt_highest_glucose_card_level );
                    TextView highestLevelText = TextView.class.cast( highestLevelView );
                    Intrinsics.checkNotNullExpressionValue( highestLevelText, "ctx as Activity).findVie\u2026ghest_glucose_card_level)" );

                    Object highestTimeAndDateView = activity.findViewById( R.id.txt_highest_glucose_card_time_and_date );
                    TextView highestTimeAndDateText = TextView.class.cast( highestTimeAndDateView );
                    Intrinsics.checkNotNullExpressionValue( highestTimeAndDateText, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object highestMealView = activity.findViewById( R.id.txt_highest_glucose_card_meal_time_and_condition );
                    TextView highestMealText = TextView.class.cast( highestMealView );
                    Intrinsics.checkNotNullExpressionValue( highestMealText, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object highestNoteView = activity.findViewById( R.id.txt_highest_glucose_card_note );
                    TextView highestNoteText = TextView.class.cast( highestNoteView );
                    Intrinsics.checkNotNullExpressionValue( highestNoteText, "ctx as Activity).findVie\u2026ighest_glucose_card_note)" );

                    // Marks the highest card as open with the minimize drawable before its details
                    // become visible.
                    highestExpandIcon.setImageDrawable( ContextCompat.getDrawable( activity, R.drawable.ic_card_row_minimize ) );

                    highestDetails.setVisibility( View.VISIBLE );

                    // The latest card is closed next, using the same id set as its own toggle. Its
                    // lookups run after the highest card has already changed.
                    Object latestExpandView = activity.findViewById( R.id.ic_row_expand );
                    ImageView latestExpandIcon = ImageView.class.cast( latestExpandView );
                    Intrinsics.checkNotNullExpressionValue( latestExpandIcon, "ctx as Activity).findViewById(R.id.ic_row_expand)" );

                    Object latestWarningView = activity.findViewById( R.id.ic_glucose_warning );
                    ImageView latestWarningIcon = ImageView.class.cast( latestWarningView );
                    Intrinsics.checkNotNullExpressionValue( latestWarningIcon, "ctx as Activity).findVie\u2026(R.id.ic_glucose_warning)" );

                    View latestDetails = activity.findViewById( R.id.last_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( latestDetails, "ctx as Activity).findVie\u2026.id.last_glucose_details)" );

                    Object latestLevelView = activity.findViewById( R.id.txt_latest_glucose_card_level );
                    TextView latestLevelText = TextView.class.cast( latestLevelView );
                    Intrinsics.checkNotNullExpressionValue( latestLevelText, "ctx as Activity).findVie\u2026atest_glucose_card_level)" );

                    Object latestTimeAndDateView = activity.findViewById( R.id.txt_latest_glucose_card_time_and_date );
                    TextView latestTimeAndDateText = TextView.class.cast( latestTimeAndDateView );
                    Intrinsics.checkNotNullExpressionValue( latestTimeAndDateText, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object latestMealView = activity.findViewById( R.id.txt_latest_glucose_card_meal_time_and_condition );
                    TextView latestMealText = TextView.class.cast( latestMealView );
                    Intrinsics.checkNotNullExpressionValue( latestMealText, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object latestNoteView = activity.findViewById( R.id.txt_latest_glucose_card_note );
                    TextView latestNoteText = TextView.class.cast( latestNoteView );
                    Intrinsics.checkNotNullExpressionValue( latestNoteText, "ctx as Activity).findVie\u2026latest_glucose_card_note)" );

                    latestExpandIcon.setImageDrawable( ContextCompat.getDrawable( activity, R.drawable.ic_card_row_expand ) );

                    latestDetails.setVisibility( View.GONE );
                    // Clearing the latest flag here means the latest card's next click expands it
                    // and closes this card in turn.
                    activity.isLatestCardExpanded = Boolean.FALSE;

                    // The lowest card is the last one to be forced closed in this branch.
                    Object lowestExpandView = activity.findViewById( R.id.ic_lowest_glucose_card_row_expand );
                    ImageView lowestExpandIcon = ImageView.class.cast( lowestExpandView );
                    Intrinsics.checkNotNullExpressionValue( lowestExpandIcon, "ctx as Activity).findVie\u2026_glucose_card_row_expand)" );

                    Object lowestWarningView = activity.findViewById( R.id.ic_low_glucose_warning );
                    ImageView lowestWarningIcon = ImageView.class.cast( lowestWarningView );
                    Intrinsics.checkNotNullExpressionValue( lowestWarningIcon, "ctx as Activity).findVie\u2026d.ic_low_glucose_warning)" );

                    View lowestDetails = activity.findViewById( R.id.lowest_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( lowestDetails, "ctx as Activity).findVie\u2026d.lowest_glucose_details)" );

                    Object lowestLevelView = activity.findViewById( R.id.txt_lowest_glucose_card_level );
                    TextView lowestLevelText = TextView.class.cast( lowestLevelView );
                    Intrinsics.checkNotNullExpressionValue( lowestLevelText, "ctx as Activity).findVie\u2026owest_glucose_card_level)" );

                    Object lowestTimeAndDateView = activity.findViewById( R.id.txt_lowest_glucose_card_time_and_date );
                    TextView lowestTimeAndDateText = TextView.class.cast( lowestTimeAndDateView );
                    Intrinsics.checkNotNullExpressionValue( lowestTimeAndDateText, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object lowestMealView = activity.findViewById( R.id.txt_lowest_glucose_card_meal_time_and_condition );
                    TextView lowestMealText = TextView.class.cast( lowestMealView );
                    Intrinsics.checkNotNullExpressionValue( lowestMealText, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object lowestNoteView = activity.findViewById( R.id.txt_lowest_glucose_card_note );
                    TextView lowestNoteText = TextView.class.cast( lowestNoteView );
                    Intrinsics.checkNotNullExpressionValue( lowestNoteText, "ctx as Activity).findVie\u2026lowest_glucose_card_note)" );

                    lowestExpandIcon.setImageDrawable( ContextCompat.getDrawable( activity, R.drawable.ic_card_row_expand ) );

                    lowestDetails.setVisibility( View.GONE );
                    // At this point only the highest card can be open. Its flag is written as true
                    // after the branch.
                    activity.isLowestCardExpanded = Boolean.FALSE;
                }
                else
                {
                    // Collapse the highest card
                    expanded = false;

                    Object highestExpandView = activity.findViewById( R.id.ic_highest_glucose_card_row_expand );
                    ImageView highestExpandIcon = ImageView.class.cast( highestExpandView );
                    Intrinsics.checkNotNullExpressionValue( highestExpandIcon, "ctx as Activity).findVie\u2026_glucose_card_row_expand)" );

                    Object highestWarningView = activity.findViewById( R.id.ic_high_glucose_warning );
                    ImageView highestWarningIcon = ImageView.class.cast( highestWarningView );
                    Intrinsics.checkNotNullExpressionValue( highestWarningIcon, "ctx as Activity).findVie\u2026.ic_high_glucose_warning)" );

                    View highestDetails = activity.findViewById( R.id.highest_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( highestDetails, "ctx as Activity).findVie\u2026.highest_glucose_details)" );

                    Object highestLevelView = activity.findViewById( R.id.txt_highest_glucose_card_level );
                    TextView highestLevelText = TextView.class.cast( highestLevelView );
                    Intrinsics.checkNotNullExpressionValue( highestLevelText, "ctx as Activity).findVie\u2026ghest_glucose_card_level)" );

                    Object highestTimeAndDateView = activity.findViewById( R.id.txt_highest_glucose_card_time_and_date );
                    TextView highestTimeAndDateText = TextView.class.cast( highestTimeAndDateView );
                    Intrinsics.checkNotNullExpressionValue( highestTimeAndDateText, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object highestMealView = activity.findViewById( R.id.txt_highest_glucose_card_meal_time_and_condition );
                    TextView highestMealText = TextView.class.cast( highestMealView );
                    Intrinsics.checkNotNullExpressionValue( highestMealText, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object highestNoteView = activity.findViewById( R.id.txt_highest_glucose_card_note );
                    TextView highestNoteText = TextView.class.cast( highestNoteView );
                    Intrinsics.checkNotNullExpressionValue( highestNoteText, "ctx as Activity).findVie\u2026ighest_glucose_card_note)" );

                    highestExpandIcon.setImageDrawable( ContextCompat.getDrawable( activity, R.drawable.ic_card_row_expand ) );

                    // Hides the details with GONE, matching the false value written just below.
                    highestDetails.setVisibility( View.GONE );
                }
                // A single write covers both branches, so the flag and the visible state change
                // together on every click of this card.
                activity.isHighestCardExpanded = Boolean.valueOf( expanded );
                break;
            }
            // Lowest-card toggle, run for every index other than 0 to 3. It mirrors the other two
            // toggles, with the lowest card as the one that opens.
            default:
            {
                Intrinsics.checkNotNullParameter( activity, "this$0" );

                // New state of the lowest card, cleared only by the collapse branch.
                boolean expanded = true;

                // Decided by isLowestCardExpanded. A false value opens the card and closes the
                // others, a true value closes this card alone.
                if ( ! activity.isLowestCardExpanded )
                {
                    // Expand the lowest card and collapse the other two
                    Object lowestExpandView = activity.findViewById( R.id.ic_lowest_glucose_card_row_expand );
                    ImageView lowestExpandIcon = ImageView.class.cast( lowestExpandView );
                    Intrinsics.checkNotNullExpressionValue( lowestExpandIcon, "ctx as Activity).findVie\u2026_glucose_card_row_expand)" );

                    Object lowestWarningView = activity.findViewById( R.id.ic_low_glucose_warning );
                    ImageView lowestWarningIcon = ImageView.class.cast( lowestWarningView );
                    Intrinsics.checkNotNullExpressionValue( lowestWarningIcon, "ctx as Activity).findVie\u2026d.ic_low_glucose_warning)" );

                    View lowestDetails = activity.findViewById( R.id.lowest_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( lowestDetails, "ctx as Activity).findVie\u2026d.lowest_glucose_details)" );

                    Object lowestLevelView = activity.findViewById( R.id.txt_lowest_glucose_card_level );
                    TextView lowestLevelText = TextView.class.cast( lowestLevelView );
                    Intrinsics.checkNotNullExpressionValue( lowestLevelText, "ctx as Activity).findVie\u2026owest_glucose_card_level)" );

                    Object lowestTimeAndDateView = activity.findViewById( R.id.txt_lowest_glucose_card_time_and_date );
                    TextView lowestTimeAndDateText = TextView.class.cast( lowestTimeAndDateView );
                    Intrinsics.checkNotNullExpressionValue( lowestTimeAndDateText, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object lowestMealView = activity.findViewById( R.id.txt_lowest_glucose_card_meal_time_and_condition );
                    TextView lowestMealText = TextView.class.cast( lowestMealView );
                    Intrinsics.checkNotNullExpressionValue( lowestMealText, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object lowestNoteView = activity.findViewById( R.id.txt_lowest_glucose_card_note );
                    TextView lowestNoteText = TextView.class.cast( lowestNoteView );
                    Intrinsics.checkNotNullExpressionValue( lowestNoteText, "ctx as Activity).findVie\u2026lowest_glucose_card_note)" );

                    // The lowest card's row icon becomes the minimize drawable while its details
                    // are shown.
                    lowestExpandIcon.setImageDrawable( ContextCompat.getDrawable( activity, R.drawable.ic_card_row_minimize ) );

                    lowestDetails.setVisibility( View.VISIBLE );

                    // The latest card is closed first, then the highest card, each with its full
                    // set of lookups and checks.
                    Object latestExpandView = activity.findViewById( R.id.ic_row_expand );
                    ImageView latestExpandIcon = ImageView.class.cast( latestExpandView );
                    Intrinsics.checkNotNullExpressionValue( latestExpandIcon, "ctx as Activity).findViewById(R.id.ic_row_expand)" );

                    Object latestWarningView = activity.findViewById( R.id.ic_glucose_warning );
                    ImageView latestWarningIcon = ImageView.class.cast( latestWarningView );
                    Intrinsics.checkNotNullExpressionValue( latestWarningIcon, "ctx as Activity).findVie\u2026(R.id.ic_glucose_warning)" );

                    View latestDetails = activity.findViewById( R.id.last_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( latestDetails, "ctx as Activity).findVie\u2026.id.last_glucose_details)" );

                    Object latestLevelView = activity.findViewById( R.id.txt_latest_glucose_card_level );
                    TextView latestLevelText = TextView.class.cast( latestLevelView );
                    Intrinsics.checkNotNullExpressionValue( latestLevelText, "ctx as Activity).findVie\u2026atest_glucose_card_level)" );

                    Object latestTimeAndDateView = activity.findViewById( R.id.txt_latest_glucose_card_time_and_date );
                    TextView latestTimeAndDateText = TextView.class.cast( latestTimeAndDateView );
                    Intrinsics.checkNotNullExpressionValue( latestTimeAndDateText, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object latestMealView = activity.findViewById( R.id.txt_latest_glucose_card_meal_time_and_condition );
                    TextView latestMealText = TextView.class.cast( latestMealView );
                    Intrinsics.checkNotNullExpressionValue( latestMealText, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object latestNoteView = activity.findViewById( R.id.txt_latest_glucose_card_note );
                    TextView latestNoteText = TextView.class.cast( latestNoteView );
                    Intrinsics.checkNotNullExpressionValue( latestNoteText, "ctx as Activity).findVie\u2026latest_glucose_card_note)" );

                    latestExpandIcon.setImageDrawable( ContextCompat.getDrawable( activity, R.drawable.ic_card_row_expand ) );

                    latestDetails.setVisibility( View.GONE );
                    // The latest flag is cleared only after its views have been updated, so a
                    // failed lookup above leaves the flag unchanged.
                    activity.isLatestCardExpanded = Boolean.FALSE;

                    Object highestExpandView = activity.findViewById( R.id.ic_highest_glucose_card_row_expand );
                    ImageView highestExpandIcon = ImageView.class.cast( highestExpandView );
                    Intrinsics.checkNotNullExpressionValue( highestExpandIcon, "ctx as Activity).findVie\u2026_glucose_card_row_expand)" );

                    Object highestWarningView = activity.findViewById( R.id.ic_high_glucose_warning );
                    ImageView highestWarningIcon = ImageView.class.cast( highestWarningView );
                    Intrinsics.checkNotNullExpressionValue( highestWarningIcon, "ctx as Activity).findVie\u2026.ic_high_glucose_warning)" );

                    View highestDetails = activity.findViewById( R.id.highest_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( highestDetails, "ctx as Activity).findVie\u2026.highest_glucose_details)" );

                    Object highestLevelView = activity.findViewById( R.id.txt_highest_glucose_card_level );
                    TextView highestLevelText = TextView.class.cast( highestLevelView );
                    Intrinsics.checkNotNullExpressionValue( highestLevelText, "ctx as Activity).findVie\u2026ghest_glucose_card_level)" );

                    Object highestTimeAndDateView = activity.findViewById( R.id.txt_highest_glucose_card_time_and_date );
                    TextView highestTimeAndDateText = TextView.class.cast( highestTimeAndDateView );
                    Intrinsics.checkNotNullExpressionValue( highestTimeAndDateText, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object highestMealView = activity.findViewById( R.id.txt_highest_glucose_card_meal_time_and_condition );
                    TextView highestMealText = TextView.class.cast( highestMealView );
                    Intrinsics.checkNotNullExpressionValue( highestMealText, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object highestNoteView = activity.findViewById( R.id.txt_highest_glucose_card_note );
                    TextView highestNoteText = TextView.class.cast( highestNoteView );
                    Intrinsics.checkNotNullExpressionValue( highestNoteText, "ctx as Activity).findVie\u2026ighest_glucose_card_note)" );

                    highestExpandIcon.setImageDrawable( ContextCompat.getDrawable( activity, R.drawable.ic_card_row_expand ) );

                    highestDetails.setVisibility( View.GONE );
                    // Both other flags are now false. Example: with latest true, a click here
                    // opens lowest and leaves latest and highest false.
                    activity.isHighestCardExpanded = Boolean.FALSE;
                }
                else
                {
                    // Collapse the lowest card
                    expanded = false;

                    Object lowestExpandView = activity.findViewById( R.id.ic_lowest_glucose_card_row_expand );
                    ImageView lowestExpandIcon = ImageView.class.cast( lowestExpandView );
                    Intrinsics.checkNotNullExpressionValue( lowestExpandIcon, "ctx as Activity).findVie\u2026_glucose_card_row_expand)" );

                    Object lowestWarningView = activity.findViewById( R.id.ic_low_glucose_warning );
                    ImageView lowestWarningIcon = ImageView.class.cast( lowestWarningView );
                    Intrinsics.checkNotNullExpressionValue( lowestWarningIcon, "ctx as Activity).findVie\u2026d.ic_low_glucose_warning)" );

                    View lowestDetails = activity.findViewById( R.id.lowest_glucose_details );
                    Intrinsics.checkNotNullExpressionValue( lowestDetails, "ctx as Activity).findVie\u2026d.lowest_glucose_details)" );

                    Object lowestLevelView = activity.findViewById( R.id.txt_lowest_glucose_card_level );
                    TextView lowestLevelText = TextView.class.cast( lowestLevelView );
                    Intrinsics.checkNotNullExpressionValue( lowestLevelText, "ctx as Activity).findVie\u2026owest_glucose_card_level)" );

                    Object lowestTimeAndDateView = activity.findViewById( R.id.txt_lowest_glucose_card_time_and_date );
                    TextView lowestTimeAndDateText = TextView.class.cast( lowestTimeAndDateView );
                    Intrinsics.checkNotNullExpressionValue( lowestTimeAndDateText, "ctx as Activity).findVie\u2026ucose_card_time_and_date)" );

                    Object lowestMealView = activity.findViewById( R.id.txt_lowest_glucose_card_meal_time_and_condition );
                    TextView lowestMealText = TextView.class.cast( lowestMealView );
                    Intrinsics.checkNotNullExpressionValue( lowestMealText, "ctx as Activity).findVie\u2026_meal_time_and_condition)" );

                    Object lowestNoteView = activity.findViewById( R.id.txt_lowest_glucose_card_note );
                    TextView lowestNoteText = TextView.class.cast( lowestNoteView );
                    Intrinsics.checkNotNullExpressionValue( lowestNoteText, "ctx as Activity).findVie\u2026lowest_glucose_card_note)" );

                    lowestExpandIcon.setImageDrawable( ContextCompat.getDrawable( activity, R.drawable.ic_card_row_expand ) );

                    // Hides the lowest details with GONE. The stored flag is updated right after
                    // the branch.
                    lowestDetails.setVisibility( View.GONE );
                }
                // Stores the new state of the lowest card. Example: starting closed, this click
                // writes true, and the next one writes false.
                activity.isLowestCardExpanded = Boolean.valueOf( expanded );
                // Leaves the switch, and onClick ends with all three flags in step with the
                // details views it changed.
                break;
            }
        }

    }

}
