package app.dialog;

import app.binding.EditProfileBinding;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cholesterolnotify.CholesterolNotifyViewModel;

/**
 * Only context and model are fixed at construction. The views, binding and dialog stay null until
 * assigned, so check them before use.
 */
public final class InputDialogHolder {

    public final Context context;
    public final CholesterolNotifyViewModel model;

    public TextView tvDate;
    public TextView tvTime;
    public EditText etNote;
    public EditText etCholesterolInput;
    public ImageView btnOk;
    public ImageView btnCancel;
    public EditProfileBinding binding;
    public Dialog dialog;

    public InputDialogHolder(Context context, CholesterolNotifyViewModel model) {
        this.context = context;
        this.model = model;
    }
}
