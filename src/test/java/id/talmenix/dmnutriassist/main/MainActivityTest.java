/*
 * Drives the home screen under Robolectric. setUp seeds the latest glucose and cholesterol values
 * in shared preferences, then builds and resumes MainActivity so that it reads them. One test
 * opens the navigation drawer and taps each menu item in turn, checking which activity each one
 * starts. The other checks the shown levels, that they are read again after a pause and resume,
 * and that the profile button starts the profile screen. Started activities are taken from the
 * shadow's queue, one per call.
 */
package id.talmenix.dmnutriassist.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.preferences.UserPreferences;
import app.storage.PreferenceStore;
import id.talmenix.dmnutriassist.about.AboutActivity;
import id.talmenix.dmnutriassist.laporkan.LaporkanKerusakanActivity;
import id.talmenix.dmnutriassist.metabolics.bloodpressure.add.AddBloodPressureActivity;
import id.talmenix.dmnutriassist.metabolics.bloodpressure.diary.BloodPressureDiaryActivity;
import id.talmenix.dmnutriassist.metabolics.cholesterol.add.AddCholesterolActivity;
import id.talmenix.dmnutriassist.metabolics.cholesterol.diary.CholesterolDiaryActivity;
import id.talmenix.dmnutriassist.metabolics.glucose.add.AddBloodGlucoseActivity;
import id.talmenix.dmnutriassist.metabolics.glucose.diary.GlucoseDiaryActivity;
import id.talmenix.dmnutriassist.profile.ProfileDetailsActivity;
import id.talmenix.dmnutriassist.saran.KirimSaranActivity;
import id.talmenix.dmnutriassist.tutorial.VideoTutorialActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Preference singleton shared with the activity, so values written here are the ones the
     * activity reads.
     */
    private PreferenceStore store;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        store = UserPreferences.getInstance();
        // commit writes synchronously, so the values are in place before the activity is created
        // below.
        store.sharedPreferences.edit().putInt(store.glucoseKey, 123).putInt(store.cholesterolKey, 210).commit();
        // setup runs create, start and resume, so the level labels are already filled when the
        // controller is returned.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private String nextScreen() {
        // Each call takes the next intent off the shadow's started-activity queue, so calls must
        // match the clicks one for one; if nothing was started, the call fails on a null.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuOpensDrawerAndEachItemStartsItsScreen() {
        activity.binding.btnMenu.performClick();
        // The drawer opens with an animation. Idling the main looper for a second and drawing the
        // window once lets it finish before the open state is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(activity.binding.navigationView));

        // The order must match the menu's item order, because item i is checked against
        // screens[i]; the size check below catches a menu with more or fewer items.
        Class<?>[] screens = {AddBloodGlucoseActivity.class, GlucoseDiaryActivity.class,
                AddBloodPressureActivity.class, BloodPressureDiaryActivity.class, AddCholesterolActivity.class,
                CholesterolDiaryActivity.class, ProfileDetailsActivity.class, KirimSaranActivity.class,
                LaporkanKerusakanActivity.class, VideoTutorialActivity.class, AboutActivity.class};
        Menu menu = activity.binding.navigationView.getMenu();
        assertEquals(screens.length, menu.size());
        for (int i = 0; i < screens.length; i++) {
            // Triggers the item as if it were selected, which runs the activity's item listener.
            menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            assertEquals(screens[i].getName(), nextScreen());
        }
    }

    @Test
    public void showsLatestLevelsAgainOnResumeAndProfileButtonOpensProfile() {
        assertEquals("123 mg/dL", activity.binding.tvLatestGlucose.getText().toString());
        assertEquals("210 mg/dL", activity.binding.tvLatestCholesterol.getText().toString());

        store.sharedPreferences.edit().putInt(store.glucoseKey, 98).commit();
        // Only the glucose value changed, so the label shows 98 after the resume only if the
        // activity reads preferences again on resume.
        controller.pause().resume();
        assertEquals("98 mg/dL", activity.binding.tvLatestGlucose.getText().toString());

        activity.binding.btnProfile.performClick();
        assertEquals(ProfileDetailsActivity.class.getName(), nextScreen());
    }
}
