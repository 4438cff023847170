/*
 * Builds a ReportBinding from the form's views. It then wires send to a ClickHandler holding that
 * binding and this activity, and back to a DispatchClickListener. Sending and closing are left to
 * those listeners.
 */
package id.talmenix.dmnutriassist.laporkan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ui.clicks.DispatchClickListener;

import binding.ReportBinding;

import id.talmenix.dmnutriassist.R;

import ui.clicks.ClickHandler;

/**
 * Report a problem: a title and a description, sent to the Firebase Realtime Database under
 * "laporanKerusakan" by ClickHandler (code 0). Back closes the screen (DispatchClickListener code 4).
 */
public class LaporkanKerusakanActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1;
    public ReportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laporkan_kerusakan);
        // Argument order follows the ReportBinding constructor: the description field goes in as
        // firstInput and the title field as secondInput.
        binding = new ReportBinding(findViewById(R.id.root_laporkan_kerusakan), findViewById(R.id.btn_back),
                findViewById(R.id.btn_send), findViewById(R.id.et_deskripsi_kerusakan),
                findViewById(R.id.et_judul_kerusakan), findViewById(R.id.progress_bar));
        binding.sendButton.setOnClickListener(new ClickHandler(binding, this));
        binding.backButton.setOnClickListener(new DispatchClickListener(this));
    }
}
