package app.report.dialog;

import app.binding.EditProfileBinding;
import app.listener.DiaryActionListener;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public final class InputDialogHolder {

    public TextView tvDate;
    public TextView tvTime;
    public EditText etNote;
    public EditText etGlucoseLevel;
    public ImageView btnOk;
    public ImageView btnCancel;
    public EditProfileBinding binding;
    public Dialog dialog;
    public final Context context;
    public final DiaryActionListener listener;

    /**
     * Only context and listener are set here. The views, binding and dialog fields start null
     * and must be assigned before use.
     */
    public InputDialogHolder(Context context, DiaryActionListener listener) {
        super();
        this.context = context;
        this.listener = listener;
    }
}
