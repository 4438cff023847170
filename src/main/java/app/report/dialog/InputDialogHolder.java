package app.report.dialog;

import app.binding.EditProfileBinding;
import app.listener.DiaryActionListener;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public final class InputDialogHolder {

    public TextView titleView;
    public TextView messageView;
    public EditText primaryInput;
    public EditText secondaryInput;
    public ImageView firstIcon;
    public ImageView secondIcon;
    public EditProfileBinding controller;
    public Dialog dialog;
    public final Context context;
    public final DiaryActionListener listener;

    /**
     * Only context and listener are set here. The views, controller and dialog fields start null
     * and must be assigned before use.
     */
    public InputDialogHolder(Context context, DiaryActionListener listener) {
        super();
        this.context = context;
        this.listener = listener;
    }
}
