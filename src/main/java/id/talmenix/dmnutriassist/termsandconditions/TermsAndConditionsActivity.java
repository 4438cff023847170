/*
 * Static terms screen whose only behavior is the back button, handled by a DispatchClickListener
 * given this activity.
 */
package id.talmenix.dmnutriassist.termsandconditions;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ui.clicks.DispatchClickListener;
import id.talmenix.dmnutriassist.R;

/**
 * Terms and conditions: plain text and a back button (DispatchClickListener 16).
 */
public class TermsAndConditionsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        findViewById(R.id.btn_back).setOnClickListener(new DispatchClickListener(this));
    }
}
