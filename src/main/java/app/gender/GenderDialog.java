/*
 * Builds and shows a dialog for picking a gender. It inflates a layout, checks each required view
 * in a fixed order, and wraps them in a binding. If a view is missing, show throws a
 * NullPointerException that names the first absent view's resource. Otherwise it preselects the
 * radio button from the view model's current Gender, and wires OK to ClickHandler with the view
 * model and cancel to DispatchClickListener. Each call builds a new GenderDialog and Dialog.
 */
package app.gender;

import app.binding.DialogJenisKelaminBinding;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.clicks.DispatchClickListener;
import ui.clicks.ClickHandler;

import id.talmenix.dmnutriassist.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

/**
 * The view fields and dialog are filled in by show; before that they are null.
 */
public final class GenderDialog {
   public DialogJenisKelaminBinding binding;
   public ImageView btnCancel;
   public ImageView btnOk;
   public final Context context;
   public Dialog dialog;
   public RadioButton radioMale;
   public RadioGroup radioGender;

   public GenderDialog(Context context) {
      this.context = context;
   }

   public static final void show(Context context, GenderViewModel viewModel) {
      GenderDialog genderDialog = new GenderDialog(context);
      // The Dialog is created first so that its inflater, themed by DialogTheme, inflates the
      // layout. A null parent with attachToRoot false leaves the root unattached until
      // setContentView.
      View root = (genderDialog.dialog = new Dialog(genderDialog.context, R.style.DialogTheme)).getLayoutInflater()
            .inflate(R.layout.dialog_jenis_kelamin, null, false);
      // Id of the view looked up last, reported when that view is missing
      int missingId = R.id.btn_dialog_jenis_kelamin_cancel;
      // Each successful lookup moves missingId to the next id, so when a lookup fails missingId
      // still names that view. For example, if the OK button is absent, missingId is
      // btn_dialog_jenis_kelamin_ok when the exception is built.
      ImageView cancelButton = ViewBindings.findChildViewById(root, R.id.btn_dialog_jenis_kelamin_cancel);
      if(cancelButton != null) {
         missingId = R.id.btn_dialog_jenis_kelamin_ok;
         ImageView okButton = ViewBindings.findChildViewById(root, R.id.btn_dialog_jenis_kelamin_ok);
         if(okButton != null) {
            missingId = R.id.radio_jenis_kelamin;
            RadioGroup genderGroup = ViewBindings.findChildViewById(root, R.id.radio_jenis_kelamin);
            if(genderGroup != null) {
               missingId = R.id.radio_laki_laki;
               RadioButton maleButton = ViewBindings.findChildViewById(root, R.id.radio_laki_laki);
               if(maleButton != null) {
                  missingId = R.id.radio_perempuan;
                  RadioButton femaleButton = ViewBindings.findChildViewById(root, R.id.radio_perempuan);
                  if(femaleButton != null) {
                     missingId = R.id.tv_gender;
                     TextView genderText = ViewBindings.findChildViewById(root, R.id.tv_gender);
                     if(genderText != null) {
                        // root is cast to ConstraintLayout, so the layout's root must be of that
                        // type.
                        genderDialog.binding = new DialogJenisKelaminBinding((ConstraintLayout) root, cancelButton, okButton, genderGroup, maleButton, femaleButton, genderText);
                        // Android requires window features to be requested before
                        // setContentView.
                        genderDialog.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        genderDialog.dialog.setContentView(genderDialog.binding.getRoot());
                        // Each binding field is null-checked before it is copied into this
                        // dialog's own fields.
                        RadioGroup radioGroup = genderDialog.binding.radioJenisKelamin;
                        Intrinsics.checkNotNullExpressionValue(radioGroup, "binding.radioJenisKelamin");
                        genderDialog.radioGender = radioGroup;
                        RadioButton radioButton = genderDialog.binding.radioLakiLaki;
                        Intrinsics.checkNotNullExpressionValue(radioButton, "binding.radioLakiLaki");
                        genderDialog.radioMale = radioButton;
                        ImageView imageView = genderDialog.binding.btnDialogJenisKelaminOk;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnDialogJenisKelaminOk");
                        genderDialog.btnOk = imageView;
                        imageView = genderDialog.binding.btnDialogJenisKelaminCancel;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnDialogJenisKelaminCancel");
                        genderDialog.btnCancel = imageView;
                        // With no value set yet, the LiveData returns null and no button is
                        // preselected.
                        Gender gender = viewModel.getGenderState().getValue();
                        if(gender != null) {
                           // genderRadioID is used as a view id, so it must be the id of a button
                           // inside radio_jenis_kelamin for this to select it.
                           genderDialog.radioGender.check(gender.genderRadioID);
                        }

                        genderDialog.btnOk.setOnClickListener(new ClickHandler(genderDialog, viewModel));
                        genderDialog.btnCancel.setOnClickListener(new DispatchClickListener(genderDialog));
                        genderDialog.dialog.show();
                        return;
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup above returned null; getResourceName turns the id into its full
      // resource name for the message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
