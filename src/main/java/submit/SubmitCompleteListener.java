/*
 * Completion callback shared by the damage-report and suggestion screens. Each constructor takes
 * that screen's binding and picks its success text, so onComplete runs the same way for both.
 */
package submit;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.snackbar.SnackbarUtils;

import binding.ReportBinding;

import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.laporkan.LaporkanKerusakanActivity;
import id.talmenix.dmnutriassist.saran.KirimSaranActivity;

/**
 * Receives the outcome of a push started by ClickHandler (codes 0 and 12). The send button that
 * ClickHandler hid is shown again; on success a toast thanks the user and the screen closes, on
 * failure a snackbar gives the error and the form stays filled for another try.
 */
public final class SubmitCompleteListener implements OnCompleteListener<Void> {
    public final Activity activity;
    public final ReportBinding binding;
    public final int successMessage;

    public SubmitCompleteListener(LaporkanKerusakanActivity activity) {
        this.activity = activity;
        this.binding = activity.binding;
        this.successMessage = R.string.txt_laporan_kerusakan_terkirim;
    }

    public SubmitCompleteListener(KirimSaranActivity activity) {
        this.activity = activity;
        this.binding = activity.binding;
        this.successMessage = R.string.txt_saran_terkirim;
    }

    @Override
    public final void onComplete(@NonNull Task<Void> task) {
        // The progress bar and send button are restored before branching, so both outcomes leave
        // the form ready again.
        binding.progressBar.setVisibility(View.GONE);
        binding.sendButton.setVisibility(View.VISIBLE);
        binding.sendButton.setEnabled(true);
        if (task.isSuccessful()) {
            // Toast is given the activity as context and shown before finish, so the message stays
            // up after the screen closes.
            Toast.makeText(activity, successMessage, Toast.LENGTH_LONG).show();
            activity.finish();
        } else {
            // The failure text embeds the task's exception as a string; the three numbers are
            // passed through to showWithDefaults unchanged.
            SnackbarUtils.Companion.showWithDefaults(
                    SnackbarUtils.Companion,
                    activity,
                    binding.getRoot(),
                    activity.getString(R.string.txt_gagal_mengirim, String.valueOf(task.getException())),
                    0,
                    0,
                    24);
        }
    }
}
