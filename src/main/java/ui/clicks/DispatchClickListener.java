/*
 * Routes clicks from many screens, dialogs, a snackbar and list rows through one listener type
 * whose behaviour is chosen by an action number. Each constructor overload stores its argument as
 * the target and records the action for that argument's type. onClick switches on the action,
 * casts the target back and then finishes an activity, dismisses a dialog or snackbar, starts
 * another screen, opens the navigation drawer or toggles a row's details. Instances keep no state
 * of their own besides these two fields. The row toggles read and write the isExpanded flag kept
 * on each view holder, so repeated clicks alternate.
 */
package ui.clicks;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import app.base.BaseActivity;
import app.bloodpressure.BloodPressureViewHolder;
import app.cholesterol.CholesterolViewHolder;
import app.dialog.InputDialogHolder;
import app.diary.GlucoseViewHolder;
import app.gender.GenderDialog;
import dialogs.EditBloodPressureDialog;
import app.physicalactivity.PhysicalActivityDialog;
import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.about.LisensiPerangkatLunakTerbukaActivity;
import id.talmenix.dmnutriassist.app.services.pdf.PdfViewer;
import id.talmenix.dmnutriassist.boarding.BoardingActivity;
import id.talmenix.dmnutriassist.laporkan.LaporkanKerusakanActivity;
import id.talmenix.dmnutriassist.main.MainActivity;
import id.talmenix.dmnutriassist.profile.ProfileDetailsActivity;
import id.talmenix.dmnutriassist.registration.RegistrationActivity;
import id.talmenix.dmnutriassist.saran.KirimSaranActivity;
import id.talmenix.dmnutriassist.termsandconditions.TermsAndConditionsActivity;
import id.talmenix.dmnutriassist.tutorial.VideoTutorialActivity;

/**
 * One listener type for many screens. Each constructor pairs a fixed action with its target's
 * type, and onClick casts target by that action. Keep each pair matched: a mismatch throws
 * ClassCastException on click, and an action with no case does nothing.
 */
public final class DispatchClickListener implements View.OnClickListener {

    // Selects the handler run on click; set by the constructor that was used
    public final int action;
    /**
     * Declared as Object because the overloads take unrelated types; the class found here at click
     * time must be the one the case for action casts to. Both fields are final, so a listener
     * never changes its target or action.
     */
    public final Object target;

    /**
     * Java picks an overload from the argument's declared type at compile time. The action stored
     * here therefore depends on how the caller's variable is typed, not on the object's runtime
     * class.
     */
    public DispatchClickListener(BaseActivity target) {
        this.action = 6;
        this.target = target;
    }

    public DispatchClickListener(EditBloodPressureDialog target) {
        this.action = 8;
        this.target = target;
    }

    public DispatchClickListener(GlucoseViewHolder target) {
        this.action = 11;
        this.target = target;
    }

    public DispatchClickListener(BloodPressureViewHolder target) {
        this.action = 7;
        this.target = target;
    }

    public DispatchClickListener(CholesterolViewHolder target) {
        this.action = 9;
        this.target = target;
    }

    /**
     * The field names matter here. Case 10 reads model on this holder, while case 12 reads
     * listener on the other InputDialogHolder.
     */
    public DispatchClickListener(InputDialogHolder target) {
        this.action = 10;
        this.target = target;
    }

    /**
     * Same simple name as the InputDialogHolder overload but a different class, so it gets its own
     * action (12 rather than 10).
     */
    public DispatchClickListener(app.report.dialog.InputDialogHolder target) {
        this.action = 12;
        this.target = target;
    }

    public DispatchClickListener(VideoTutorialActivity target) {
        this.action = 17;
        this.target = target;
    }

    public DispatchClickListener(KirimSaranActivity target) {
        this.action = 15;
        this.target = target;
    }

    /**
     * Action 2 just calls finish on this target, like actions 0, 4, 15, 16 and 17 do on theirs.
     */
    public DispatchClickListener(PdfViewer target) {
        this.action = 2;
        this.target = target;
    }

    public DispatchClickListener(LaporkanKerusakanActivity target) {
        this.action = 4;
        this.target = target;
    }

    /**
     * The listener keeps a reference to the snackbar it was built with, so a click dismisses that
     * same snackbar instance.
     */
    public DispatchClickListener(Snackbar target) {
        this.action = 1;
        this.target = target;
    }

    public DispatchClickListener(TermsAndConditionsActivity target) {
        this.action = 16;
        this.target = target;
    }

    public DispatchClickListener(PhysicalActivityDialog target) {
        this.action = 14;
        this.target = target;
    }

    public DispatchClickListener(BoardingActivity target) {
        this.action = 3;
        this.target = target;
    }

    public DispatchClickListener(MainActivity target) {
        this.action = 5;
        this.target = target;
    }

    public DispatchClickListener(LisensiPerangkatLunakTerbukaActivity target) {
        this.action = 0;
        this.target = target;
    }

    public DispatchClickListener(GenderDialog target) {
        this.action = 13;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The cases cover every value from 0 to 17, each with its own local variable for the cast
        // target. There is no default branch.
        switch (action) {
            case 0:
                // This case and cases 2, 4, 15, 16 and 17 do nothing but close the target activity
                // with finish.
                LisensiPerangkatLunakTerbukaActivity licenseActivity = (LisensiPerangkatLunakTerbukaActivity) target;
                licenseActivity.finish();
                break;
            case 1:
                Snackbar snackbar = (Snackbar) target;
                snackbar.dismiss();
                break;
            case 2:
                PdfViewer pdfViewer = (PdfViewer) target;
                pdfViewer.finish();
                break;
            case 3:
                // Registration is started before boarding finishes, so boarding does not stay on
                // the back stack.
                BoardingActivity boardingActivity = (BoardingActivity) target;
                boardingActivity.startActivity(new Intent(boardingActivity, RegistrationActivity.class));
                boardingActivity.finish();
                break;
            case 4:
                LaporkanKerusakanActivity reportActivity = (LaporkanKerusakanActivity) target;
                reportActivity.finish();
                break;
            case 5:
                MainActivity mainActivity = (MainActivity) target;
                // Opens the drawer onto the navigation view held by the activity's binding. The
                // binding must already be assigned when the click arrives, or this line throws
                // NullPointerException.
                mainActivity.binding.drawerLayout.openDrawer(mainActivity.binding.navigationView);
                break;
            case 6:
                BaseActivity activity = (BaseActivity) target;
                // Hands the profile details class to BaseActivity.openActivity, so how the screen
                // starts is decided by that method.
                activity.openActivity(ProfileDetailsActivity.class);
                break;
            case 7:
                // Toggles the row. Visibility, icon and isExpanded must change together: the
                // minimize icon shows while the row is expanded, the expand icon while it is
                // collapsed.
                BloodPressureViewHolder pressureHolder = (BloodPressureViewHolder) target;
                // Worked example: with isExpanded false, a click shows sectionDetails, sets the
                // minimize icon and sets the flag to true. The next click takes the else branch
                // and hides the section with GONE, so it takes no layout space, restores the
                // expand icon and resets the flag.
                if (!pressureHolder.isExpanded) {
                    pressureHolder.sectionDetails.setVisibility(View.VISIBLE);
                    // The drawable is loaded through the row's own itemView context, so it is
                    // resolved against that view's resources and theme.
                    pressureHolder.icRowExpand.setImageDrawable(ContextCompat.getDrawable(pressureHolder.itemView.getContext(), R.drawable.ic_card_row_minimize));
                    pressureHolder.isExpanded = true;
                } else {
                    pressureHolder.sectionDetails.setVisibility(View.GONE);
                    pressureHolder.icRowExpand.setImageDrawable(ContextCompat.getDrawable(pressureHolder.itemView.getContext(), R.drawable.ic_card_row_expand));
                    pressureHolder.isExpanded = false;
                }
                break;
            case 8:
                // The dialog state is updated before the dialog is dismissed; cases 10 and 12
                // follow the same order.
                EditBloodPressureDialog pressureEditDialog = (EditBloodPressureDialog) target;
                // The notify state is turned off on the dialog's model before dismiss. The model
                // outlives nothing here except through other references to it.
                pressureEditDialog.model.getNotifyState().setValue(false);
                pressureEditDialog.dialog.dismiss();
                break;
            case 9:
                // Same toggle as case 7, applied to the cholesterol row.
                CholesterolViewHolder cholesterolHolder = (CholesterolViewHolder) target;
                if (!cholesterolHolder.isExpanded) {
                    cholesterolHolder.sectionDetails.setVisibility(View.VISIBLE);
                    cholesterolHolder.icRowExpand.setImageDrawable(ContextCompat.getDrawable(cholesterolHolder.itemView.getContext(), R.drawable.ic_card_row_minimize));
                    cholesterolHolder.isExpanded = true;
                } else {
                    cholesterolHolder.sectionDetails.setVisibility(View.GONE);
                    cholesterolHolder.icRowExpand.setImageDrawable(ContextCompat.getDrawable(cholesterolHolder.itemView.getContext(), R.drawable.ic_card_row_expand));
                    cholesterolHolder.isExpanded = false;
                }
                break;
            case 10:
                // Matches case 8 except for the holder type, and it reaches the notify state
                // through the holder's model field.
                InputDialogHolder cholesterolEditDialog = (InputDialogHolder) target;
                cholesterolEditDialog.model.getNotifyState().setValue(false);
                cholesterolEditDialog.dialog.dismiss();
                break;
            case 11:
                // Same toggle as case 7, applied to the glucose row.
                GlucoseViewHolder glucoseHolder = (GlucoseViewHolder) target;
                if (!glucoseHolder.isExpanded) {
                    glucoseHolder.sectionDetails.setVisibility(View.VISIBLE);
                    glucoseHolder.icRowExpand.setImageDrawable(ContextCompat.getDrawable(glucoseHolder.itemView.getContext(), R.drawable.ic_card_row_minimize));
                    glucoseHolder.isExpanded = true;
                } else {
                    glucoseHolder.sectionDetails.setVisibility(View.GONE);
                    glucoseHolder.icRowExpand.setImageDrawable(ContextCompat.getDrawable(glucoseHolder.itemView.getContext(), R.drawable.ic_card_row_expand));
                    glucoseHolder.isExpanded = false;
                }
                break;
            case 12:
                app.report.dialog.InputDialogHolder glucoseEditDialog = (app.report.dialog.InputDialogHolder) target;
                // Here the notify state is reached through the holder's listener field rather than
                // a model field as in cases 8 and 10.
                glucoseEditDialog.listener.getNotifyState().setValue(false);
                glucoseEditDialog.dialog.dismiss();
                break;
            case 13:
                // Unlike cases 8, 10 and 12, this only dismisses and updates no dialog state; case
                // 14 does the same.
                GenderDialog genderDialog = (GenderDialog) target;
                // Only the dialog is dismissed. The GenderDialog object itself stays referenced by
                // this listener as target.
                genderDialog.dialog.dismiss();
                break;
            case 14:
                PhysicalActivityDialog activityDialog = (PhysicalActivityDialog) target;
                // Same as case 13: a plain dismiss on the wrapped dialog, with no model update.
                activityDialog.dialog.dismiss();
                break;
            case 15:
                KirimSaranActivity saranActivity = (KirimSaranActivity) target;
                saranActivity.finish();
                break;
            case 16:
                TermsAndConditionsActivity termsActivity = (TermsAndConditionsActivity) target;
                termsActivity.finish();
                break;
            case 17:
                VideoTutorialActivity tutorialActivity = (VideoTutorialActivity) target;
                // After this last case the switch ends. An action outside 0 to 17 cannot come from
                // these constructors, since each one assigns a listed value.
                tutorialActivity.finish();
                break;
        }
    }
}
