package app.report.dialog;

import app.binding.DialogDiaryDeleteBinding;

import android.app.Dialog;
import android.content.Context;

/**
 * Only context is set by the constructor; binding and dialog start null.
 */
public final class ReportDialogHolder {

    public DialogDiaryDeleteBinding binding;
    public Dialog dialog;
    public final Context context;

    public ReportDialogHolder(Context context) {
        super();
        this.context = context;
    }
}
