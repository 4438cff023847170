/*
 * Shows the boarding layout and wires only the start button, to a DispatchClickListener given this
 * activity; what the tap does is decided by that listener.
 */
package id.talmenix.dmnutriassist.boarding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ui.clicks.DispatchClickListener;
import id.talmenix.dmnutriassist.R;

/**
 * First screen of a new user: the start button opens the registration (DispatchClickListener 3).
 */
public class BoardingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boarding);
        findViewById(R.id.btn_start).setOnClickListener(new DispatchClickListener(this));
    }
}
