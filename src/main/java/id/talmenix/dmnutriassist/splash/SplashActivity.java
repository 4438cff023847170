/*
 * Chooses the first screen at launch: registered users go to MainActivity, everyone else to
 * BoardingActivity.
 */
package id.talmenix.dmnutriassist.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.preferences.UserPreferences;
import id.talmenix.dmnutriassist.boarding.BoardingActivity;
import id.talmenix.dmnutriassist.main.MainActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean registered = UserPreferences.getInstance().isRegistered();
        startActivity(new Intent(this, registered ? MainActivity.class : BoardingActivity.class));
        // finish takes the splash off the back stack, so pressing back on the next screen does not
        // return here.
        finish();
    }
}
