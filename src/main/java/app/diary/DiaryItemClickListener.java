/*
 * Handles a click on a glucose diary row by opening one of two dialogs for the row's Glucose
 * record. Action 0 builds a delete confirmation; any other value builds an edit dialog prefilled
 * from the record. Each branch creates a dialog holder, inflates its layout, looks up every
 * required child view and wraps them in a binding. It then requests a title-less window, sets the
 * content, attaches the OK and cancel listeners and shows the dialog. The row holder only supplies
 * the Context; the record and the DiaryActionListener go on to the dialog holder or the button
 * listeners.
 */
package app.diary;

import app.binding.DialogDiaryDeleteBinding;
import app.binding.EditProfileBinding;
import app.report.dialog.InputDialogHolder;
import app.report.dialog.ReportDialogHolder;
import ui.clicks.ClickHandler;
import app.listener.DeleteDiaryOkListener;
import ui.clicks.DispatchClickListener;
import app.listener.DiaryActionListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.app.db.model.Glucose;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Each instance is tied to one row, one record and one action, all fixed at construction, so the
 * same class can sit behind both the delete and the edit button of a row, told apart only by
 * action.
 */
public final class DiaryItemClickListener implements View.OnClickListener {

    /**
     * Only its itemView is read, as the source of the Context that themes and owns the new Dialog.
     */
    public final GlucoseViewHolder viewHolder;

    /**
     * The record the dialog works on: the edit branch reads its date, time, note and glucose level
     * to prefill the fields, and the delete branch hands it to the OK listener.
     */
    public final Glucose item;

    /**
     * Never called in this class; it is passed to both button listeners in the delete branch and
     * to the InputDialogHolder constructor in the edit branch.
     */
    public final DiaryActionListener notifyModel;

    /**
     * 0 selects the delete dialog; every other value, negatives included, selects the edit dialog.
     */
    public final int action;

    /**
     * Stores the four values without checking them; the null checks run in onClick, so a null
     * argument fails on the first click rather than here.
     */
    public DiaryItemClickListener(GlucoseViewHolder viewHolder, Glucose item, DiaryActionListener notifyModel, int action) {
        this.action = action;
        this.viewHolder = viewHolder;
        this.item = item;
        this.notifyModel = notifyModel;
    }

    /**
     * Runs as a View click callback on the UI thread. Nothing is cached between clicks: each click
     * builds a new holder, Dialog, view tree and binding.
     */
    @Override
    public final void onClick(View view) {
        // Delete branch. It ends either in the return after show() or in the missing-view throw,
        // so control never falls into the edit branch below.
        if (action == 0) {
            // Fail with a Kotlin null-check exception if any constructor argument was null, before
            // a Context is read or a view is inflated.
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(notifyModel, "$modelIsNotify");

            // The row's own Context is used so the dialog is created against the screen that hosts
            // the list.
            Context context = viewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // The holder starts with only the Context; its dialog and binding fields are assigned
            // below, and each later read of them is null-checked.
            ReportDialogHolder dialogHolder = new ReportDialogHolder(context);

            // The Dialog is created before inflation because its LayoutInflater does the
            // inflating, and DialogTheme styles its window.
            dialogHolder.dialog = new Dialog(dialogHolder.context, R.style.DialogTheme);
            // Inflated with no parent and attachToRoot false, so the root stays detached until
            // setContentView hands it to the dialog.
            View root = dialogHolder.dialog.getLayoutInflater().inflate(R.layout.dialog_diary_delete, null, false);

            // id always holds the ID of the lookup about to be tried. When a lookup returns null,
            // control drops out of the nested ifs to the throw below, which names that ID. For
            // example, if btn_cancel is found but btn_ok is not, id equals R.id.btn_ok and the
            // message names btn_ok's resource.
            int id = R.id.btn_cancel;
            ImageView btnCancel = ViewBindings.findChildViewById(root, R.id.btn_cancel);
            if (btnCancel != null) {
                id = R.id.btn_ok;
                ImageView btnOk = ViewBindings.findChildViewById(root, R.id.btn_ok);
                if (btnOk != null) {
                    id = R.id.txt_diary_will_be_deleted;
                    TextView txtDiaryWillBeDeleted = ViewBindings.findChildViewById(root, R.id.txt_diary_will_be_deleted);
                    if (txtDiaryWillBeDeleted != null) {
                        id = R.id.txt_prompt_delete_glucose_diary;
                        TextView txtPromptDeleteGlucoseDiary = ViewBindings.findChildViewById(root, R.id.txt_prompt_delete_glucose_diary);
                        if (txtPromptDeleteGlucoseDiary != null) {
                            // Built only once all four child views are found; the root is cast to
                            // ConstraintLayout, so the layout's root element must be one or the
                            // cast throws ClassCastException.
                            dialogHolder.binding = new DialogDiaryDeleteBinding((ConstraintLayout) root, btnCancel, btnOk, txtDiaryWillBeDeleted, txtPromptDeleteGlucoseDiary);

                            Dialog dialog = dialogHolder.dialog;
                            // Each read of a holder field below is checked the same way: a null
                            // value throws UninitializedPropertyAccessException naming the field,
                            // and the throw null after it only ends the branch for the compiler.
                            if (dialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                throw null;
                            }
                            // Window.FEATURE_NO_TITLE must be requested before
                            // setContentView, because requesting a window feature after content is
                            // set throws AndroidRuntimeException.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                            Dialog contentDialog = dialogHolder.dialog;
                            if (contentDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                throw null;
                            }
                            DialogDiaryDeleteBinding contentBinding = dialogHolder.binding;
                            if (contentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ConstraintLayout layout;
                            // Both cases pick the binding's root, so the kind value has no effect
                            // on which view becomes the dialog content.
                            switch (contentBinding.kind) {
                                case 1:
                                    layout = (ConstraintLayout) contentBinding.root;
                                    break;
                                default:
                                    layout = (ConstraintLayout) contentBinding.root;
                                    break;
                            }
                            // Must come after requestWindowFeature above. The content is the
                            // inflated root, so the views held by the binding are the ones the
                            // dialog shows.
                            contentDialog.setContentView(layout);

                            DialogDiaryDeleteBinding buttonBinding = dialogHolder.binding;
                            if (buttonBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // OK gets the holder, the record and the listener; what a confirmation
                            // does is decided in that listener, not in this class.
                            buttonBinding.btnOk.setOnClickListener(new DeleteDiaryOkListener(dialogHolder, item, notifyModel));

                            // Cancel gets the listener and the holder, in that order, the reverse
                            // of the OK listener's arguments.
                            buttonBinding.btnCancel.setOnClickListener(new ClickHandler(notifyModel, dialogHolder));

                            Dialog shownDialog = dialogHolder.dialog;
                            if (shownDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                throw null;
                            }
                            // Shown only after both buttons have listeners, so the first tap on
                            // either already reaches its handler.
                            shownDialog.show();
                            // Returning here skips the missing-view throw that ends the delete
                            // branch.
                            return;
                        }
                    }
                }
            }
            // Reached only when a lookup above returned null. getResourceName turns the ID into
            // its full resource name for the message, and the NullPointerException propagates out
            // of onClick with no dialog shown.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Edit branch, taken for any action other than 0. It repeats the delete branch's argument
        // checks and dialog setup on a larger layout.
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(notifyModel, "$modelIsNotify");
        Context context = viewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // Unlike the delete branch, the listener goes into the holder's constructor instead of to
        // the button listeners.
        InputDialogHolder holder = new InputDialogHolder(context, notifyModel);
        holder.dialog = new Dialog(holder.context, R.style.DialogTheme);
        // Same detached inflation as the delete branch, this time of dialog_edit_diary.
        View root = holder.dialog.getLayoutInflater().inflate(R.layout.dialog_edit_diary, null, false);
        // Same id-tracking chain as in the delete branch, over seventeen child views; the first
        // one that is missing is the one named in the exception.
        int id = R.id.btn_cancel;
        ImageView btnCancel = ViewBindings.findChildViewById(root, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_ok;
            ImageView btnOk = ViewBindings.findChildViewById(root, R.id.btn_ok);
            if (btnOk != null) {
                id = R.id.et_glucose_input;
                EditText etGlucoseInput = ViewBindings.findChildViewById(root, R.id.et_glucose_input);
                if (etGlucoseInput != null) {
                    id = R.id.et_note;
                    EditText etNote = ViewBindings.findChildViewById(root, R.id.et_note);
                    if (etNote != null) {
                        id = R.id.ic_arrow_dropdown_1;
                        ImageView icArrowDropdown1 = ViewBindings.findChildViewById(root, R.id.ic_arrow_dropdown_1);
                        if (icArrowDropdown1 != null) {
                            id = R.id.ic_arrow_dropdown_2;
                            ImageView icArrowDropdown2 = ViewBindings.findChildViewById(root, R.id.ic_arrow_dropdown_2);
                            if (icArrowDropdown2 != null) {
                                id = R.id.section_date;
                                ConstraintLayout sectionDate = ViewBindings.findChildViewById(root, R.id.section_date);
                                if (sectionDate != null) {
                                    id = R.id.section_glucose_level;
                                    ConstraintLayout sectionGlucoseLevel = ViewBindings.findChildViewById(root, R.id.section_glucose_level);
                                    if (sectionGlucoseLevel != null) {
                                        id = R.id.section_time;
                                        ConstraintLayout sectionTime = ViewBindings.findChildViewById(root, R.id.section_time);
                                        if (sectionTime != null) {
                                            id = R.id.txt_change_glucose_diary;
                                            TextView txtChangeGlucoseDiary = ViewBindings.findChildViewById(root, R.id.txt_change_glucose_diary);
                                            if (txtChangeGlucoseDiary != null) {
                                                id = R.id.txt_date;
                                                TextView txtDate = ViewBindings.findChildViewById(root, R.id.txt_date);
                                                if (txtDate != null) {
                                                    id = R.id.txt_date_input;
                                                    TextView txtDateInput = ViewBindings.findChildViewById(root, R.id.txt_date_input);
                                                    if (txtDateInput != null) {
                                                        id = R.id.txt_glucose_level;
                                                        TextView txtGlucoseLevel = ViewBindings.findChildViewById(root, R.id.txt_glucose_level);
                                                        if (txtGlucoseLevel != null) {
                                                            id = R.id.txt_mg_dl;
                                                            TextView txtMgDl = ViewBindings.findChildViewById(root, R.id.txt_mg_dl);
                                                            if (txtMgDl != null) {
                                                                id = R.id.txt_note;
                                                                TextView txtNote = ViewBindings.findChildViewById(root, R.id.txt_note);
                                                                if (txtNote != null) {
                                                                    id = R.id.txt_time;
                                                                    TextView txtTime = ViewBindings.findChildViewById(root, R.id.txt_time);
                                                                    if (txtTime != null) {
                                                                        id = R.id.txt_time_input;
                                                                        TextView txtTimeInput = ViewBindings.findChildViewById(root, R.id.txt_time_input);
                                                                        if (txtTimeInput != null) {
                                                                            // All seventeen views and the root go into the
                                                                            // binding in lookup order, followed by a trailing 0
                                                                            // argument.
                                                                            holder.binding = new EditProfileBinding((ConstraintLayout) root, btnCancel, btnOk, etGlucoseInput, etNote, icArrowDropdown1, icArrowDropdown2, sectionDate, sectionGlucoseLevel, sectionTime, txtChangeGlucoseDiary, txtDate, txtDateInput, txtGlucoseLevel, txtMgDl, txtNote, txtTime, txtTimeInput, 0);

                                                                            Dialog dialog = holder.dialog;
                                                                            if (dialog == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                                                                throw null;
                                                                            }
                                                                            // Same ordering as the delete branch: the no-title
                                                                            // feature is requested before setContentView.
                                                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                            Dialog contentDialog = holder.dialog;
                                                                            if (contentDialog == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                                                                throw null;
                                                                            }
                                                                            EditProfileBinding contentBinding = holder.binding;
                                                                            if (contentBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ConstraintLayout layout;
                                                                            // Both cases pick mainLayout, so the variant value
                                                                            // has no effect on which view becomes the dialog
                                                                            // content.
                                                                            switch (contentBinding.variant) {
                                                                                case 0:
                                                                                    layout = contentBinding.mainLayout;
                                                                                    break;
                                                                                default:
                                                                                    layout = contentBinding.mainLayout;
                                                                                    break;
                                                                            }

                                                                            contentDialog.setContentView(layout);

                                                                            EditProfileBinding okBinding = holder.binding;
                                                                            if (okBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // From here on the binding's generically named
                                                                            // fields are copied onto the holder's named
                                                                            // references; the label in each null check records
                                                                            // the view expected, such as secondView for the OK
                                                                            // button and mainImage for cancel.
                                                                            ImageView okButton = (ImageView) okBinding.secondView;
                                                                            Intrinsics.checkNotNullExpressionValue(okButton, "binding.btnOk");
                                                                            holder.btnOk = okButton;

                                                                            EditProfileBinding cancelBinding = holder.binding;
                                                                            if (cancelBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ImageView cancelButton = cancelBinding.mainImage;
                                                                            Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.btnCancel");
                                                                            holder.btnCancel = cancelButton;

                                                                            EditProfileBinding dateSectionBinding = holder.binding;
                                                                            if (dateSectionBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.checkNotNullExpressionValue(dateSectionBinding.firstContainer, "binding.sectionDate");
                                                                            EditProfileBinding dateInputBinding = holder.binding;
                                                                            if (dateInputBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            TextView dateInput = dateInputBinding.secondText;
                                                                            Intrinsics.checkNotNullExpressionValue(dateInput, "binding.txtDateInput");
                                                                            holder.tvDate = dateInput;

                                                                            EditProfileBinding timeSectionBinding = holder.binding;
                                                                            if (timeSectionBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ConstraintLayout timeSection = (ConstraintLayout) timeSectionBinding.outerLayout;
                                                                            Intrinsics.checkNotNullExpressionValue(timeSection, "binding.sectionTime");
                                                                            EditProfileBinding timeInputBinding = holder.binding;
                                                                            if (timeInputBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            TextView timeInput = timeInputBinding.fifthText;
                                                                            Intrinsics.checkNotNullExpressionValue(timeInput, "binding.txtTimeInput");
                                                                            // tvTime, and etNote and etGlucoseLevel below, must
                                                                            // be stored before the prefill steps, because those
                                                                            // steps read the views back from the holder and
                                                                            // throw if a field is still unset.
                                                                            holder.tvTime = timeInput;

                                                                            EditProfileBinding noteBinding = holder.binding;
                                                                            if (noteBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            EditText noteInput = noteBinding.secondEditText;
                                                                            Intrinsics.checkNotNullExpressionValue(noteInput, "binding.etNote");
                                                                            holder.etNote = noteInput;

                                                                            EditProfileBinding glucoseLevelBinding = holder.binding;
                                                                            if (glucoseLevelBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            EditText glucoseLevelInput = glucoseLevelBinding.firstEditText;
                                                                            Intrinsics.checkNotNullExpressionValue(glucoseLevelInput, "binding.etGlucoseInput");
                                                                            holder.etGlucoseLevel = glucoseLevelInput;

                                                                            // tvDate holds txtDateInput, which receives the
                                                                            // record date.
                                                                            TextView dateView = holder.tvDate;
                                                                            if (dateView == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("tvDate");
                                                                                throw null;
                                                                            }
                                                                            // Locale.US keeps digits and separators in ASCII
                                                                            // whatever the device locale. The two patterns hold
                                                                            // the same three numbers in a different order: year,
                                                                            // month, day when stored, and day/month/year on
                                                                            // screen.
                                                                            SimpleDateFormat shownFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                                                                            SimpleDateFormat storedFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                                                            Date parsedDate;
                                                                            try {
                                                                                // The record date is turned into text and parsed
                                                                                // with the stored pattern. Text that does not match
                                                                                // throws ParseException, which sneakyThrow rethrows
                                                                                // unchecked, so onClick needs no throws clause and
                                                                                // the dialog is never shown. DateFormat.parse only
                                                                                // needs a matching prefix, so text after the date is
                                                                                // ignored.
                                                                                parsedDate = storedFormat.parse(String.valueOf(item.getRecordDate()));
                                                                            } catch (ParseException e) {
                                                                                throw sneakyThrow(e);
                                                                            }
                                                                            Intrinsics.checkNotNull(parsedDate);
                                                                            String shownDate = shownFormat.format(parsedDate);
                                                                            dateView.setText(shownDate);

                                                                            TextView timeView = holder.tvTime;
                                                                            if (timeView == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("tvTime");
                                                                                throw null;
                                                                            }
                                                                            // The time is shown exactly as stored, with no
                                                                            // parsing or reformatting, unlike the date above.
                                                                            timeView.setText(item.getRecordTime());

                                                                            EditText noteField = holder.etNote;
                                                                            if (noteField == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("etNote");
                                                                                throw null;
                                                                            }
                                                                            // The note goes into an editable field, so the user
                                                                            // can change it in place before confirming.
                                                                            noteField.setText(item.getRecordNote());

                                                                            EditText glucoseLevelField = holder.etGlucoseLevel;
                                                                            if (glucoseLevelField == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("etGlucoseLevel");
                                                                                throw null;
                                                                            }
                                                                            // The glucose level is converted to its decimal
                                                                            // text, since setText takes characters rather than a
                                                                            // number.
                                                                            glucoseLevelField.setText(String.valueOf(item.getGlucoseLevel()));

                                                                            ImageView okView = holder.btnOk;
                                                                            if (okView == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("btnOk");
                                                                                throw null;
                                                                            }
                                                                            // OK gets the holder, whose view references were all
                                                                            // filled above, and the record; what a confirmation
                                                                            // does is decided in that handler.
                                                                            okView.setOnClickListener(new ClickHandler(holder, item));

                                                                            ImageView cancelView = holder.btnCancel;
                                                                            if (cancelView == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("btnCancel");
                                                                                throw null;
                                                                            }
                                                                            // Cancel gets only the holder.
                                                                            cancelView.setOnClickListener(new DispatchClickListener(holder));

                                                                            Dialog shownDialog = holder.dialog;
                                                                            if (shownDialog == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                                                                throw null;
                                                                            }
                                                                            // Shown last, after every field is prefilled and
                                                                            // both buttons are wired.
                                                                            shownDialog.show();
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup in the edit chain; id names the first missing view,
        // and the exception propagates out of onClick with no dialog shown.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At run time T is erased, so the cast checks nothing and the original exception is thrown
        // as is. At the call site T is inferred as RuntimeException, so the compiler asks for no
        // throws clause, and the RuntimeException return type lets callers write throw
        // sneakyThrow(e) to end a branch.
        throw (T) thrown;
    }
}
