package ui.clicks;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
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
    public final Object target;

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

    public DispatchClickListener(PdfViewer target) {
        this.action = 2;
        this.target = target;
    }

    public DispatchClickListener(LaporkanKerusakanActivity target) {
        this.action = 4;
        this.target = target;
    }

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
        switch (action) {
            case 0:
                LisensiPerangkatLunakTerbukaActivity target0 = (LisensiPerangkatLunakTerbukaActivity) target;
                target0.finish();
                break;
            case 1:
                Snackbar target1 = (Snackbar) target;
                target1.dismiss();
                break;
            case 2:
                PdfViewer target2 = (PdfViewer) target;
                target2.finish();
                break;
            case 3:
                // Registration is started before boarding finishes, so boarding does not stay on
                // the back stack.
                BoardingActivity target3 = (BoardingActivity) target;
                target3.startActivity(new Intent(target3, RegistrationActivity.class));
                target3.finish();
                break;
            case 4:
                LaporkanKerusakanActivity target4 = (LaporkanKerusakanActivity) target;
                target4.finish();
                break;
            case 5:
                MainActivity target5 = (MainActivity) target;
                DrawerLayout drawerLayout = (DrawerLayout) target5.binding.drawerLayout;
                drawerLayout.openDrawer((NavigationView) target5.binding.navigationView);
                break;
            case 6:
                BaseActivity target6 = (BaseActivity) target;
                target6.openActivity(ProfileDetailsActivity.class);
                break;
            case 7:
                // Toggles the row. Visibility, icon and isExpanded must change together: the
                // minimize icon shows while the row is expanded, the expand icon while it is
                // collapsed.
                BloodPressureViewHolder target7 = (BloodPressureViewHolder) target;
                if (!target7.isExpanded) {
                    target7.sectionDetails.setVisibility(view.VISIBLE);
                    target7.icRowExpand.setImageDrawable(ContextCompat.getDrawable(target7.itemView.getContext(), R.drawable.ic_card_row_minimize));
                    target7.isExpanded = true;
                } else {
                    target7.sectionDetails.setVisibility(view.GONE);
                    target7.icRowExpand.setImageDrawable(ContextCompat.getDrawable(target7.itemView.getContext(), R.drawable.ic_card_row_expand));
                    target7.isExpanded = false;
                }
                break;
            case 8:
                // The dialog state is updated before the dialog is dismissed; cases 10 and 12
                // follow the same order.
                EditBloodPressureDialog target8 = (EditBloodPressureDialog) target;
                target8.model.getNotifyState().setValue(false);
                target8.dialog.dismiss();
                break;
            case 9:
                // Same toggle as case 7, applied to the cholesterol row.
                CholesterolViewHolder target9 = (CholesterolViewHolder) target;
                if (!target9.isExpanded) {
                    target9.sectionDetails.setVisibility(view.VISIBLE);
                    target9.icRowExpand.setImageDrawable(ContextCompat.getDrawable(target9.itemView.getContext(), R.drawable.ic_card_row_minimize));
                    target9.isExpanded = true;
                } else {
                    target9.sectionDetails.setVisibility(view.GONE);
                    target9.icRowExpand.setImageDrawable(ContextCompat.getDrawable(target9.itemView.getContext(), R.drawable.ic_card_row_expand));
                    target9.isExpanded = false;
                }
                break;
            case 10:
                InputDialogHolder target10 = (InputDialogHolder) target;
                target10.model.getNotifyState().setValue(false);
                target10.dialog.dismiss();
                break;
            case 11:
                // Same toggle as case 7, applied to the glucose row.
                GlucoseViewHolder target11 = (GlucoseViewHolder) target;
                if (!target11.isExpanded) {
                    target11.sectionDetails.setVisibility(view.VISIBLE);
                    target11.icRowExpand.setImageDrawable(ContextCompat.getDrawable(target11.itemView.getContext(), R.drawable.ic_card_row_minimize));
                    target11.isExpanded = true;
                } else {
                    target11.sectionDetails.setVisibility(view.GONE);
                    target11.icRowExpand.setImageDrawable(ContextCompat.getDrawable(target11.itemView.getContext(), R.drawable.ic_card_row_expand));
                    target11.isExpanded = false;
                }
                break;
            case 12:
                app.report.dialog.InputDialogHolder target12 = (app.report.dialog.InputDialogHolder) target;
                target12.listener.getNotifyState().setValue(false);
                target12.dialog.dismiss();
                break;
            case 13:
                // Unlike cases 8, 10 and 12, this only dismisses and updates no dialog state; case
                // 14 does the same.
                GenderDialog target13 = (GenderDialog) target;
                target13.dialog.dismiss();
                break;
            case 14:
                PhysicalActivityDialog target14 = (PhysicalActivityDialog) target;
                target14.dialog.dismiss();
                break;
            case 15:
                KirimSaranActivity target15 = (KirimSaranActivity) target;
                target15.finish();
                break;
            case 16:
                TermsAndConditionsActivity target16 = (TermsAndConditionsActivity) target;
                target16.finish();
                break;
            case 17:
                VideoTutorialActivity target17 = (VideoTutorialActivity) target;
                target17.finish();
                break;
        }
    }
}
