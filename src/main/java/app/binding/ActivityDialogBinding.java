/*
 * Holds direct references to the views of one of two dialog layouts that share a ConstraintLayout
 * root, filled by whichever constructor the caller picks. Nothing in the object records which
 * constructor ran. Code reading a field must therefore know which layout this binding was built
 * for, because every field of the other layout is null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of a dialog layout with a ConstraintLayout root. The print-report constructor
 * (dialog_print_report) fills the print fields, the physical-activity one (dialog_aktivitas_fisik)
 * its own; the others stay null. The fields are not final so that
 * each constructor sets only those of its own layout.
 */
public final class ActivityDialogBinding {

    private final ConstraintLayout rootView;

    // dialog_print_report
    public View btnClose;
    public ImageView btnPrint;
    public ImageView icArrowDropdown;
    public ImageView icBtnClose;
    public ConstraintLayout sectionSettings;
    public Spinner spinnerSettings;
    public TextView txtPleaseChoosePrintSettings;
    public TextView txtReport;

    // dialog_aktivitas_fisik (icArrowDropdown above is shared)
    public ImageView btnDialogClose;
    public ImageView btnDialogOk;
    public ConstraintLayout sectionSelectPhysicalActivity;
    public Spinner spinnerSelectPhysicalActivity;
    public TextView txtPhysicalActivity;
    public TextView txtPhysicalActivityDesc;
    public TextView txtSelectPhysicalActivity;

    /**
     * Print-report constructor; all physical-activity fields stay null. The arguments are
     * positional, and several share a type (three ImageViews, two TextViews), so swapped arguments
     * still compile but bind the wrong views.
     */
    public ActivityDialogBinding(ConstraintLayout rootView, View btnClose, ImageView btnPrint,
            ImageView icArrowDropdown, ImageView icBtnClose, ConstraintLayout sectionSettings,
            Spinner spinnerSettings, TextView txtPleaseChoosePrintSettings, TextView txtReport) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnPrint = btnPrint;
        this.icArrowDropdown = icArrowDropdown;
        this.icBtnClose = icBtnClose;
        this.sectionSettings = sectionSettings;
        this.spinnerSettings = spinnerSettings;
        this.txtPleaseChoosePrintSettings = txtPleaseChoosePrintSettings;
        this.txtReport = txtReport;
    }

    /**
     * Physical-activity constructor; btnClose, btnPrint, icBtnClose, sectionSettings,
     * spinnerSettings and the two print TextViews stay null. The same positional-order caution
     * applies as for the other constructor.
     */
    public ActivityDialogBinding(ConstraintLayout rootView, ImageView btnDialogClose, ImageView btnDialogOk,
            ImageView icArrowDropdown, ConstraintLayout sectionSelectPhysicalActivity,
            Spinner spinnerSelectPhysicalActivity, TextView txtPhysicalActivity,
            TextView txtPhysicalActivityDesc, TextView txtSelectPhysicalActivity) {
        this.rootView = rootView;
        this.btnDialogClose = btnDialogClose;
        this.btnDialogOk = btnDialogOk;
        this.icArrowDropdown = icArrowDropdown;
        this.sectionSelectPhysicalActivity = sectionSelectPhysicalActivity;
        this.spinnerSelectPhysicalActivity = spinnerSelectPhysicalActivity;
        this.txtPhysicalActivity = txtPhysicalActivity;
        this.txtPhysicalActivityDesc = txtPhysicalActivityDesc;
        this.txtSelectPhysicalActivity = txtSelectPhysicalActivity;
    }

    /**
     * Returns the root passed to whichever constructor ran. It is the only final field, so it
     * cannot be replaced after construction.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
