package app.report.dialog;

import app.binding.ActivityDialogBinding;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

public final class PrintDialogHolder {

    public Spinner printSettingsSpinner;
    public ImageView previewImage;
    public ActivityDialogBinding presenter;
    public Dialog dialog;
    public View headerView;
    public final Context context;

    /**
     * Only context is set here. printSettingsSpinner and dialog start null, and
     * PrintReportClickListener throws if either is still unset.
     */
    public PrintDialogHolder(Context context) {
        super();
        this.context = context;
    }
}
