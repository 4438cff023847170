/*
 * Form for sending a suggestion. onCreate builds a ReportBinding by hand from the layout's views.
 * It hands the binding to ClickHandler, which sends the form, and later to SubmitCompleteListener,
 * which reports the outcome.
 */
package id.talmenix.dmnutriassist.saran;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ui.clicks.DispatchClickListener;

import binding.ReportBinding;

import id.talmenix.dmnutriassist.R;

import ui.clicks.ClickHandler;

/**
 * Send a suggestion: a name and a message, sent to the Firebase Realtime Database under "saran" by
 * ClickHandler (code 12). Back closes the screen (DispatchClickListener code 15).
 */
public class KirimSaranActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 2;
    public ReportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kirim_saran);
        // The arguments are positional: root, back button, send button, name field, message field,
        // progress bar. Swapping two ids would wire the wrong views.
        binding = new ReportBinding(findViewById(R.id.root_kirim_saran), findViewById(R.id.btn_back),
                findViewById(R.id.btn_send), findViewById(R.id.et_nama),
                findViewById(R.id.et_saran), findViewById(R.id.progress_bar));
        // ClickHandler gets both the binding and this activity; the completion listener it creates
        // reads the same binding back from the activity.
        binding.sendButton.setOnClickListener(new ClickHandler(binding, this));
        binding.backButton.setOnClickListener(new DispatchClickListener(this));
    }
}
