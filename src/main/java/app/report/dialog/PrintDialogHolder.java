package app.report.dialog;

import app.binding.ActivityDialogBinding;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

public final class PrintDialogHolder {

    public Spinner spinnerPrintSettings;
    public ImageView btnPrint;
    public ActivityDialogBinding binding;
    public Dialog dialog;
    public View btnClose;
    public final Context context;

    /**
     * Only context is set here. spinnerPrintSettings and dialog start null, and
     * PrintReportClickListener throws if either is still unset.
     */
    public PrintDialogHolder(Context context) {
        super();
        this.context = context;
    }
}
