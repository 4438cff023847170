/*
 * Plain holder shared by the code that builds an edit dialog and the code that handles its
 * buttons. Context and model are final and fixed at construction. The dialog, binding, buttons,
 * date and time labels and three input fields are public and start out null.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.EditBloodPressureBinding;

import pressurenotify.BloodPressureNotifyViewModel;

/**
 * The edit dialog of one blood pressure entry. Only context and model are set here; the dialog,
 * its binding and the views are assigned by BloodPressureClickListener before use.
 */
public final class EditBloodPressureDialog {

    public final Context context;
    public final BloodPressureNotifyViewModel model;
    public Dialog dialog;
    public EditBloodPressureBinding binding;
    public ImageView btnOk;
    public ImageView btnCancel;
    public TextView tvDate;
    public TextView tvTime;
    public EditText etNote;
    public EditText etSistolInput;
    public EditText etDiastolInput;

    public EditBloodPressureDialog(Context context, BloodPressureNotifyViewModel model) {
        this.context = context;
        this.model = model;
    }
}
