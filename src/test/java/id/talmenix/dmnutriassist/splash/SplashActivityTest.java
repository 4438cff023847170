/*
 * Checks where SplashActivity sends the user. Each start() runs it through Robolectric's full
 * lifecycle, requires that it finish itself, and returns the intent it started. The test compares
 * that intent's target before and after the registered flag is written.
 */
package id.talmenix.dmnutriassist.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.preferences.UserPreferences;
import app.storage.PreferenceStore;
import id.talmenix.dmnutriassist.boarding.BoardingActivity;
import id.talmenix.dmnutriassist.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Intent start() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void newUserLandsOnBoardingAndRegisteredUserOnMain() {
        // This must run first, while the flag is still unset in the preferences Robolectric gives
        // each test.
        assertEquals(BoardingActivity.class.getName(), start().getComponent().getClassName());

        PreferenceStore store = UserPreferences.getInstance();
        // commit() writes synchronously, so the second start() reads the flag as true.
        store.sharedPreferences.edit().putBoolean(store.isRegisteredKey, true).commit();
        assertEquals(MainActivity.class.getName(), start().getComponent().getClassName());
    }
}
