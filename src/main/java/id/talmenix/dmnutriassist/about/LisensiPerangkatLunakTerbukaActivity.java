/*
 * Shows the licence text from the layout. onCreate only wires two listeners: a
 * DispatchClickListener given this activity on the back button, and the shared LISENSI_LISTENER on
 * the text.
 */
package id.talmenix.dmnutriassist.about;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ui.clicks.ConsumingLongClickListener;
import ui.clicks.DispatchClickListener;
import id.talmenix.dmnutriassist.R;

/**
 * Open-source licences: plain text whose long clicks are consumed, and a back button
 * (DispatchClickListener 0).
 */
public class LisensiPerangkatLunakTerbukaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lisensi_perangkat_lunak_terbuka);
        findViewById(R.id.btn_back).setOnClickListener(new DispatchClickListener(this));
        // The long-click listener is one static instance, reused by every launch of this screen
        // rather than made per screen.
        findViewById(R.id.tv_content).setOnLongClickListener(ConsumingLongClickListener.LISENSI_LISTENER);
    }
}
