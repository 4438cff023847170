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
 * One listener serves two buttons of a diary card. Action 0 opens a delete confirmation, and any
 * other value opens an edit dialog prefilled from item.
 */
public final class DiaryItemClickListener implements View.OnClickListener {

    public final GlucoseViewHolder viewHolder;

    public final Glucose item;

    public final DiaryActionListener notifyModel;

    /**
     * 0 selects the delete dialog. Every other value, not only 1, selects the edit dialog.
     */
    public final int action;

    /**
     * Arguments are not checked here. The null checks run in onClick, so a null argument only
     * fails when the card is tapped.
     */
    public DiaryItemClickListener(GlucoseViewHolder vh, Glucose item, DiaryActionListener notifyModel, int action) {
        this.action = action;
        viewHolder = vh;
        this.item = item;
        this.notifyModel = notifyModel;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            // Each check throws if its argument is null, before any dialog is built.
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(notifyModel, "$modelIsNotify");

            Context context = viewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            ReportDialogHolder dialogHolder = new ReportDialogHolder(context);

            // The dialog must exist before inflation. Inflating through its own inflater gives the
            // views the DialogTheme context.
            dialogHolder.dialog = new Dialog(dialogHolder.context, R.style.DialogTheme);
            // No parent and no attach, so the root gets its layout parameters when setContentView
            // adds it.
            View inflate = dialogHolder.dialog.getLayoutInflater().inflate(R.layout.dialog_diary_delete, null, false);

            // id always names the view about to be looked up. When a lookup returns null, control
            // falls out of the nested ifs with id still naming that view, and the message below
            // reports it. Keep each assignment before its lookup.
            int id = R.id.btn_cancel;
            ImageView btnCancel = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
            if (btnCancel != null) {
                id = R.id.btn_ok;
                ImageView btnOk = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_ok);
                if (btnOk != null) {
                    id = R.id.txt_diary_will_be_deleted;
                    TextView txtDiaryWillBeDeleted = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_diary_will_be_deleted);
                    if (txtDiaryWillBeDeleted != null) {
                        id = R.id.txt_prompt_delete_glucose_diary;
                        TextView txtPromptDeleteGlucoseDiary = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_prompt_delete_glucose_diary);
                        if (txtPromptDeleteGlucoseDiary != null) {
                            // Reached only when all four views were found.
                            dialogHolder.panel = new DialogDiaryDeleteBinding((ConstraintLayout) inflate, btnCancel, btnOk, txtDiaryWillBeDeleted, txtPromptDeleteGlucoseDiary);

                            Dialog dialog = dialogHolder.dialog;
                            // throwUninitializedPropertyAccessException always throws. The throw
                            // null after it never runs and only ends the branch for Java flow
                            // analysis. The same pattern repeats below.
                            if (dialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                throw null;
                            }
                            // 1 is Window.FEATURE_NO_TITLE. It must be requested before
                            // setContentView, because requesting a window feature after content is
                            // set throws AndroidRuntimeException.
                            dialog.requestWindowFeature(1);

                            Dialog dialog2 = dialogHolder.dialog;
                            if (dialog2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                throw null;
                            }
                            DialogDiaryDeleteBinding customEditDialogBinding = dialogHolder.panel;
                            if (customEditDialogBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ConstraintLayout layout;
                            switch (customEditDialogBinding.kind) {
                                case 1:
                                    layout = (ConstraintLayout) customEditDialogBinding.root;
                                    break;
                                default:
                                    layout = (ConstraintLayout) customEditDialogBinding.root;
                                    break;
                            }
                            // Must stay after requestWindowFeature above.
                            dialog2.setContentView(layout);

                            DialogDiaryDeleteBinding customEditDialogBinding2 = dialogHolder.panel;
                            if (customEditDialogBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            ImageView btnOk2 = (ImageView) customEditDialogBinding2.btnOk;
                            // OK receives the holder, the item and notifyModel. Cancel below gets
                            // ClickHandler with notifyModel and the holder, a different argument
                            // list from the one the edit path passes for OK.
                            btnOk2.setOnClickListener(new DeleteDiaryOkListener(dialogHolder, item, notifyModel));

                            ImageView btnCancel2 = (ImageView) customEditDialogBinding2.btnCancel;
                            btnCancel2.setOnClickListener(new ClickHandler(notifyModel, dialogHolder));

                            Dialog dialog3 = dialogHolder.dialog;
                            if (dialog3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                throw null;
                            }
                            // Shown last, once content and both listeners are in place.
                            dialog3.show();
                            return;
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, and id holds that view's ID. The
            // message then reads like "Missing required view with ID: <package>:id/btn_ok".
            // getResourceName itself throws Resources.NotFoundException if id is not a valid
            // resource.
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Edit path, taken for any action other than 0, with the same argument checks as the
        // delete path.
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(notifyModel, "$modelIsNotify");
        Context context = viewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // Unlike the delete holder, this one gets notifyModel at construction.
        InputDialogHolder holder = new InputDialogHolder(context, notifyModel);
        holder.dialog = new Dialog(holder.context, R.style.DialogTheme);
        View inflate = holder.dialog.getLayoutInflater().inflate(R.layout.dialog_edit_diary, null, false);
        // Same id tracking as the delete path, over seventeen required views checked in this
        // order. The first missing one is the one reported.
        int id = R.id.btn_cancel;
        ImageView btnCancel = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_ok;
            ImageView btnOk = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_ok);
            if (btnOk != null) {
                id = R.id.et_glucose_input;
                EditText etGlucoseInput = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_glucose_input);
                if (etGlucoseInput != null) {
                    id = R.id.et_note;
                    EditText etNote = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_note);
                    if (etNote != null) {
                        id = R.id.ic_arrow_dropdown_1;
                        ImageView icArrowDropdown1 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_arrow_dropdown_1);
                        if (icArrowDropdown1 != null) {
                            id = R.id.ic_arrow_dropdown_2;
                            ImageView icArrowDropdown2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_arrow_dropdown_2);
                            if (icArrowDropdown2 != null) {
                                id = R.id.section_date;
                                ConstraintLayout sectionDate = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.section_date);
                                if (sectionDate != null) {
                                    id = R.id.section_glucose_level;
                                    ConstraintLayout sectionGlucoseLevel = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.section_glucose_level);
                                    if (sectionGlucoseLevel != null) {
                                        id = R.id.section_time;
                                        ConstraintLayout sectionTime = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.section_time);
                                        if (sectionTime != null) {
                                            id = R.id.txt_change_glucose_diary;
                                            TextView txtChangeGlucoseDiary = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_change_glucose_diary);
                                            if (txtChangeGlucoseDiary != null) {
                                                id = R.id.txt_date;
                                                TextView txtDate = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_date);
                                                if (txtDate != null) {
                                                    id = R.id.txt_date_input;
                                                    TextView txtDateInput = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_date_input);
                                                    if (txtDateInput != null) {
                                                        id = R.id.txt_glucose_level;
                                                        TextView txtGlucoseLevel = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_glucose_level);
                                                        if (txtGlucoseLevel != null) {
                                                            id = R.id.txt_mg_dl;
                                                            TextView txtMgDl = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_mg_dl);
                                                            if (txtMgDl != null) {
                                                                id = R.id.txt_note;
                                                                TextView txtNote = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_note);
                                                                if (txtNote != null) {
                                                                    id = R.id.txt_time;
                                                                    TextView txtTime = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_time);
                                                                    if (txtTime != null) {
                                                                        id = R.id.txt_time_input;
                                                                        TextView txtTimeInput = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_time_input);
                                                                        if (txtTimeInput != null) {
                                                                            // Built only once all seventeen lookups succeeded.
                                                                            holder.controller = new EditProfileBinding((ConstraintLayout) inflate, btnCancel, btnOk, etGlucoseInput, etNote, icArrowDropdown1, icArrowDropdown2, sectionDate, sectionGlucoseLevel, sectionTime, txtChangeGlucoseDiary, txtDate, txtDateInput, txtGlucoseLevel, txtMgDl, txtNote, txtTime, txtTimeInput, 0);

                                                                            Dialog dialog = holder.dialog;
                                                                            if (dialog == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                                                                throw null;
                                                                            }
                                                                            // Again before setContentView, which would otherwise
                                                                            // make this call throw.
                                                                            dialog.requestWindowFeature(1);
                                                                            Dialog dialog2 = holder.dialog;
                                                                            if (dialog2 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                                                                throw null;
                                                                            }
                                                                            EditProfileBinding editProfileBinding = holder.controller;
                                                                            if (editProfileBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ConstraintLayout layout;
                                                                            switch (editProfileBinding.variant) {
                                                                                case 0:
                                                                                    layout = editProfileBinding.mainLayout;
                                                                                    break;
                                                                                default:
                                                                                    layout = editProfileBinding.mainLayout;
                                                                                    break;
                                                                            }

                                                                            dialog2.setContentView(layout);

                                                                            EditProfileBinding editProfileBinding1 = holder.controller;
                                                                            if (editProfileBinding1 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Every holder field set from here on must be filled
                                                                            // before the prefill steps and listeners below.
                                                                            // Those steps read the fields back and throw if one
                                                                            // is still null. Their uninitialized-access messages
                                                                            // use the names tvDate, tvTime, etNote,
                                                                            // etGlucoseLevel, btnOk and btnCancel.
                                                                            ImageView btnOk2 = (ImageView) editProfileBinding1.secondView;
                                                                            Intrinsics.checkNotNullExpressionValue(btnOk2, "binding.btnOk");
                                                                            holder.firstIcon = btnOk2;

                                                                            EditProfileBinding editProfileBinding2 = holder.controller;
                                                                            if (editProfileBinding2 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ImageView btnCancel2 = editProfileBinding2.mainImage;
                                                                            Intrinsics.checkNotNullExpressionValue(btnCancel2, "binding.btnCancel");
                                                                            holder.secondIcon = btnCancel2;

                                                                            EditProfileBinding editProfileBinding3 = holder.controller;
                                                                            if (editProfileBinding3 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.checkNotNullExpressionValue(editProfileBinding3.firstContainer, "binding.sectionDate");
                                                                            EditProfileBinding editProfileBinding4 = holder.controller;
                                                                            if (editProfileBinding4 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            TextView txtDateInput2 = editProfileBinding4.secondText;
                                                                            Intrinsics.checkNotNullExpressionValue(txtDateInput2, "binding.txtDateInput");
                                                                            holder.titleView = txtDateInput2;

                                                                            EditProfileBinding editProfileBinding5 = holder.controller;
                                                                            if (editProfileBinding5 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) editProfileBinding5.outerLayout;
                                                                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.sectionTime");
                                                                            EditProfileBinding editProfileBinding6 = holder.controller;
                                                                            if (editProfileBinding6 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            TextView txtTimeInput2 = editProfileBinding6.fifthText;
                                                                            Intrinsics.checkNotNullExpressionValue(txtTimeInput2, "binding.txtTimeInput");
                                                                            holder.messageView = txtTimeInput2;

                                                                            EditProfileBinding editProfileBinding7 = holder.controller;
                                                                            if (editProfileBinding7 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            EditText editText = editProfileBinding7.secondEditText;
                                                                            Intrinsics.checkNotNullExpressionValue(editText, "binding.etNote");
                                                                            holder.primaryInput = editText;

                                                                            EditProfileBinding editProfileBinding8 = holder.controller;
                                                                            if (editProfileBinding8 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            EditText editText2 = editProfileBinding8.firstEditText;
                                                                            Intrinsics.checkNotNullExpressionValue(editText2, "binding.etGlucoseInput");
                                                                            holder.secondaryInput = editText2;

                                                                            // titleView holds txtDateInput, which receives the
                                                                            // record date.
                                                                            TextView textView = holder.titleView;
                                                                            if (textView == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("tvDate");
                                                                                throw null;
                                                                            }
                                                                            // recordDate is read as yyyy-MM-dd and shown as
                                                                            // dd/MM/yyyy, so day 9 of month 4 shows as 09/04/
                                                                            // followed by the four-digit year. Locale.US keeps
                                                                            // digits and parsing the same whatever the device
                                                                            // locale.
                                                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                                                                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                                                            Date parse;
                                                                            try {
                                                                                // parse is lenient by default. An out-of-range field
                                                                                // such as month 13 rolls over into the next year
                                                                                // instead of failing, and text after a matching
                                                                                // prefix is ignored. A null record date becomes the
                                                                                // text "null", which fails to parse.
                                                                                parse = simpleDateFormat2.parse(String.valueOf(item.getRecordDate()));
                                                                            } catch (ParseException e) {
                                                                                // onClick cannot declare ParseException, so it is
                                                                                // rethrown unchecked and the dialog is never shown.
                                                                                throw sneakyThrow(e);
                                                                            }
                                                                            // parse(String) throws instead of returning null, so
                                                                            // this check does not fire after a successful parse.
                                                                            Intrinsics.checkNotNull(parse);
                                                                            String date = simpleDateFormat.format(parse);
                                                                            textView.setText(date);

                                                                            TextView textView2 = holder.messageView;
                                                                            if (textView2 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("tvTime");
                                                                                throw null;
                                                                            }
                                                                            // Record time is shown as stored, with no
                                                                            // reformatting, unlike the date above.
                                                                            textView2.setText(item.getRecordTime());

                                                                            EditText editText3 = holder.primaryInput;
                                                                            if (editText3 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("etNote");
                                                                                throw null;
                                                                            }
                                                                            editText3.setText(item.getRecordNote());

                                                                            EditText editText4 = holder.secondaryInput;
                                                                            if (editText4 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("etGlucoseLevel");
                                                                                throw null;
                                                                            }
                                                                            // The level is rendered through String.valueOf, so
                                                                            // the field shows the value's own text form.
                                                                            editText4.setText(String.valueOf(item.getGlucoseLevel()));

                                                                            ImageView imageView = holder.firstIcon;
                                                                            if (imageView == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("btnOk");
                                                                                throw null;
                                                                            }
                                                                            // OK gets the holder and the item, while cancel gets
                                                                            // only the holder.
                                                                            imageView.setOnClickListener(new ClickHandler(holder, item));

                                                                            ImageView imageView2 = holder.secondIcon;
                                                                            if (imageView2 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("btnCancel");
                                                                                throw null;
                                                                            }
                                                                            imageView2.setOnClickListener(new DispatchClickListener(holder));

                                                                            Dialog dialog3 = holder.dialog;
                                                                            if (dialog3 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                                                                throw null;
                                                                            }
                                                                            // Shown only after every field is prefilled and both
                                                                            // listeners are set, so the dialog opens already
                                                                            // holding the record.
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. As in the delete path, the message names the
        // view held in id.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original exception leaves unchanged. The
        // method never returns. Its return type only lets callers write throw sneakyThrow(e) to
        // end the branch.
        throw (T) thrown;
    }
}
