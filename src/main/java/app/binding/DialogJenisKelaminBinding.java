/*
 * Bundles the gender dialog's views, which are passed in already found; this class does no lookup
 * or inflation.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of dialog_jenis_kelamin (the gender dialog), found by GenderDialog.
 */
public final class DialogJenisKelaminBinding {
    public final ConstraintLayout root;
    public final ImageView btnDialogJenisKelaminCancel;
    public final ImageView btnDialogJenisKelaminOk;
    /**
     * Kept alongside the two buttons, so a caller can use either the group's checked id or the
     * buttons themselves.
     */
    public final RadioGroup radioJenisKelamin;
    public final RadioButton radioLakiLaki;
    public final RadioButton radioPerempuan;
    /**
     * A label inside this dialog, separate from the tvGender fields of the profile bindings.
     */
    public final TextView tvGender;

    public DialogJenisKelaminBinding(ConstraintLayout root, ImageView btnDialogJenisKelaminCancel,
            ImageView btnDialogJenisKelaminOk, RadioGroup radioJenisKelamin, RadioButton radioLakiLaki,
            RadioButton radioPerempuan, TextView tvGender) {
        this.root = root;
        this.btnDialogJenisKelaminCancel = btnDialogJenisKelaminCancel;
        this.btnDialogJenisKelaminOk = btnDialogJenisKelaminOk;
        this.radioJenisKelamin = radioJenisKelamin;
        this.radioLakiLaki = radioLakiLaki;
        this.radioPerempuan = radioPerempuan;
        this.tvGender = tvGender;
    }

    /**
     * Returns the root given to the constructor, which is also public as root.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
