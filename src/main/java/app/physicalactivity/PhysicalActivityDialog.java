/*
 * Builds and shows a modal dialog for picking one of four physical activity levels. The static
 * show method does all the work. It inflates the layout and looks up every required child view,
 * then wraps them in a binding. It fills the spinner with items resolved from string resources and
 * preselects the entry matching the view model's current activity. Finally it wires the OK and
 * close buttons and displays the dialog. The instance fields are filled during that one call and
 * are then reachable by the click listeners, which each receive this dialog object.
 */
package app.physicalactivity;

import app.binding.ActivityDialogBinding;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.talmenix.dmnutriassist.R;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import ui.clicks.ClickHandler;
import ui.clicks.DispatchClickListener;

public final class PhysicalActivityDialog {

    /**
     * Serves both as the Dialog's context and as the source for resolving the item label and
     * description strings.
     */
    public final Context context;

    /**
     * Created in show with the DialogTheme style, and null until then.
     */
    public Dialog dialog;

    /**
     * Holds the views found in show. Its root becomes the dialog's content.
     */
    public ActivityDialogBinding binding;

    /**
     * Shortcuts into the binding, assigned just before the listeners are attached.
     */
    public Spinner spinner;

    public ImageView btnOk;

    public ImageView btnClose;

    /**
     * Spinner data in fixed order: light, moderate, heavy, very heavy. Positions 0 to 3 therefore
     * map to one level each.
     */
    public ArrayList<PhysicalActivityItem> items;

    /**
     * Stores only the context. Every other field stays null until show fills it, so an instance
     * made directly has no dialog or views.
     */
    public PhysicalActivityDialog(final Context context) {
        this.context = context;
    }

    /**
     * Each call creates a new dialog object and window, and nothing is cached between calls. It
     * throws NullPointerException if any required child view is absent from the inflated layout,
     * and in that case nothing is shown.
     */
    public static final void show(
            final Context context,
            final PhysicalActivityViewModel viewModel
    ) {
        final PhysicalActivityDialog physicalActivityDialog = new PhysicalActivityDialog(context);
        physicalActivityDialog.dialog = new Dialog(physicalActivityDialog.context, R.style.DialogTheme);

        final LayoutInflater inflater = physicalActivityDialog.dialog.getLayoutInflater();
        // Inflated with no parent and not attached, so the view has no window until the dialog
        // takes it as content below.
        final View view = inflater.inflate(R.layout.dialog_aktivitas_fisik, null, false);

        // missingId tracks the ID being looked up, so the message at the end names the first view
        // that came back null.
        int missingId = R.id.btn_dialog_close;
        ImageView btnDialogClose = ViewBindings.findChildViewById(view, R.id.btn_dialog_close);
        // Each lookup runs only if the previous one succeeded. The first null view ends the chain
        // and falls through to the throw at the end.
        if (btnDialogClose != null) {
            missingId = R.id.btn_dialog_ok;
            ImageView btnDialogOk = ViewBindings.findChildViewById(view, R.id.btn_dialog_ok);
            if (btnDialogOk != null) {
                missingId = R.id.ic_arrow_dropdown;
                ImageView icArrowDropdown = ViewBindings.findChildViewById(view, R.id.ic_arrow_dropdown);
                if (icArrowDropdown != null) {
                    missingId = R.id.section_select_physical_activity;
                    ConstraintLayout sectionSelectPhysicalActivity = ViewBindings.findChildViewById(view, R.id.section_select_physical_activity);
                    if (sectionSelectPhysicalActivity != null) {
                        missingId = R.id.spinner_select_physical_activity;
                        Spinner spinnerSelectPhysicalActivity = ViewBindings.findChildViewById(view, R.id.spinner_select_physical_activity);
                        if (spinnerSelectPhysicalActivity != null) {
                            missingId = R.id.txt_physical_activity;
                            TextView txtPhysicalActivity = ViewBindings.findChildViewById(view, R.id.txt_physical_activity);
                            if (txtPhysicalActivity != null) {
                                missingId = R.id.txt_physical_activity_desc;
                                TextView txtPhysicalActivityDesc = ViewBindings.findChildViewById(view, R.id.txt_physical_activity_desc);
                                if (txtPhysicalActivityDesc != null) {
                                    missingId = R.id.txt_select_physical_activity;
                                    TextView txtSelectPhysicalActivity = ViewBindings.findChildViewById(view, R.id.txt_select_physical_activity);
                                    if (txtSelectPhysicalActivity != null) {
                                        // The root is cast to ConstraintLayout, so the layout's
                                        // top element must be one.
                                        physicalActivityDialog.binding = new ActivityDialogBinding(
                                                (ConstraintLayout) view,
                                                btnDialogClose,
                                                btnDialogOk,
                                                icArrowDropdown,
                                                sectionSelectPhysicalActivity,
                                                spinnerSelectPhysicalActivity,
                                                txtPhysicalActivity,
                                                txtPhysicalActivityDesc,
                                                txtSelectPhysicalActivity
                                        );

                                        /* dialog initialization */
                                        physicalActivityDialog.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        // Comes after requestWindowFeature because Android refuses
                                        // window feature requests once content has been set.
                                        physicalActivityDialog.dialog.setContentView(physicalActivityDialog.binding.getRoot());

                                        physicalActivityDialog.spinner = physicalActivityDialog.binding.spinnerSelectPhysicalActivity;
                                        physicalActivityDialog.btnOk = physicalActivityDialog.binding.btnDialogOk;
                                        physicalActivityDialog.btnClose = physicalActivityDialog.binding.btnDialogClose;
                                        // Strings are resolved through the context at show time,
                                        // so labels follow the current locale and resources.
                                        physicalActivityDialog.items = CollectionsKt.arrayListOf(
                                                new PhysicalActivityItem(
                                                        physicalActivityDialog.context.getString(R.string.txt_light_physical_activity),
                                                        physicalActivityDialog.context.getString(R.string.txt_light_physical_activity_desc)
                                                ),
                                                new PhysicalActivityItem(
                                                        physicalActivityDialog.context.getString(R.string.txt_moderate_physical_activity),
                                                        physicalActivityDialog.context.getString(R.string.txt_moderate_physical_activity_desc)
                                                ),
                                                new PhysicalActivityItem(
                                                        physicalActivityDialog.context.getString(R.string.txt_heavy_physical_activity),
                                                        physicalActivityDialog.context.getString(R.string.txt_heavy_physical_activity_desc)
                                                ),
                                                new PhysicalActivityItem(
                                                        physicalActivityDialog.context.getString(R.string.txt_very_heavy_physical_activity),
                                                        physicalActivityDialog.context.getString(R.string.txt_very_heavy_physical_activity_desc)
                                                )
                                        );

                                        /* spinner initialization */
                                        physicalActivityDialog.spinner.setAdapter(new PhysicalActivityAdapter(physicalActivityDialog.context, physicalActivityDialog.items));
                                        // Reads the LiveData value synchronously. It is null until
                                        // some activity has been stored, and then the spinner
                                        // keeps its default first position.
                                        final PhysicalActivity activity = viewModel.getActivity().getValue();
                                        if (activity != null) {
                                            // The stored code doubles as the spinner position. For
                                            // example, code 2 selects the third item, the heavy
                                            // level, so codes need to stay within 0 to 3 to match
                                            // the four items.
                                            physicalActivityDialog.spinner.setSelection(activity.code);
                                        }
                                        // The OK listener receives both this dialog object and the
                                        // view model, while the close listener receives only the
                                        // dialog object.
                                        physicalActivityDialog.btnOk.setOnClickListener(new ClickHandler(physicalActivityDialog, viewModel));
                                        physicalActivityDialog.btnClose.setOnClickListener(new DispatchClickListener(physicalActivityDialog));
                                        // Shown only after content, adapter, selection and both
                                        // listeners are in place.
                                        physicalActivityDialog.dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns missingId into its
        // full resource name for the message.
        final String message = "Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
