/*
 * Holds the blood pressure edit dialog's views in final public fields, set once from views the
 * caller has already found. The class inflates nothing and has no getRoot(), so the root is read
 * from the field.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the blood pressure edit dialog (dialog_tekanan_darah_edit), one field per id.
 */
public final class EditBloodPressureBinding {

    public final ConstraintLayout root;
    public final ImageView btnCancel;
    public final ImageView btnOk;
    /**
     * The two value inputs are separate EditTexts: etDiastolInput here and etSistolInput below,
     * each with its own section layout and mmHg label.
     */
    public final EditText etDiastolInput;
    public final EditText etNote;
    public final EditText etSistolInput;
    /**
     * The numbered dropdown icons and mmHg labels come in pairs, and this class records no link
     * between each one and its section.
     */
    public final ImageView icArrowDropdown1;
    public final ImageView icArrowDropdown2;
    public final ConstraintLayout sectionDate;
    public final ConstraintLayout sectionTekananDarahDiastol;
    public final ConstraintLayout sectionTekananDarahSistol;
    public final ConstraintLayout sectionTime;
    public final TextView txtDate;
    public final TextView txtDateInput;
    public final TextView txtMmHg1;
    public final TextView txtMmHg2;
    public final TextView txtNote;
    public final TextView txtTekananDarahDiastol;
    public final TextView txtTekananDarahSistol;
    public final TextView txtTime;
    public final TextView txtTimeInput;
    public final TextView txtUbahCatatanKolesterol;

    /**
     * Takes twenty-two positional arguments, many of the same type (three EditTexts, four
     * ImageViews, ten TextViews). Reordering them still compiles but binds views to the wrong
     * fields. Among the EditTexts, the diastolic input comes first, etNote second and the systolic
     * input last.
     */
    public EditBloodPressureBinding(ConstraintLayout root, ImageView btnCancel, ImageView btnOk,
            EditText etDiastolInput, EditText etNote, EditText etSistolInput, ImageView icArrowDropdown1,
            ImageView icArrowDropdown2, ConstraintLayout sectionDate, ConstraintLayout sectionTekananDarahDiastol,
            ConstraintLayout sectionTekananDarahSistol, ConstraintLayout sectionTime, TextView txtDate,
            TextView txtDateInput, TextView txtMmHg1, TextView txtMmHg2, TextView txtNote,
            TextView txtTekananDarahDiastol, TextView txtTekananDarahSistol, TextView txtTime,
            TextView txtTimeInput, TextView txtUbahCatatanKolesterol) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.etDiastolInput = etDiastolInput;
        this.etNote = etNote;
        this.etSistolInput = etSistolInput;
        this.icArrowDropdown1 = icArrowDropdown1;
        this.icArrowDropdown2 = icArrowDropdown2;
        this.sectionDate = sectionDate;
        this.sectionTekananDarahDiastol = sectionTekananDarahDiastol;
        this.sectionTekananDarahSistol = sectionTekananDarahSistol;
        this.sectionTime = sectionTime;
        this.txtDate = txtDate;
        this.txtDateInput = txtDateInput;
        this.txtMmHg1 = txtMmHg1;
        this.txtMmHg2 = txtMmHg2;
        this.txtNote = txtNote;
        this.txtTekananDarahDiastol = txtTekananDarahDiastol;
        this.txtTekananDarahSistol = txtTekananDarahSistol;
        this.txtTime = txtTime;
        this.txtTimeInput = txtTimeInput;
        this.txtUbahCatatanKolesterol = txtUbahCatatanKolesterol;
    }
}
