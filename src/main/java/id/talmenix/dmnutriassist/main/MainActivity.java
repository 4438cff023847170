/*
 * onCreate inflates the view binding and wires the menu button, the profile button and the
 * navigation drawer. onResume refreshes the two latest-level texts from the preference store each
 * time the screen comes to the front. onNavigationItemSelected maps a drawer item to an activity
 * class, closes the drawer, and opens that class through BaseActivity's openActivity.
 */
package id.talmenix.dmnutriassist.main;

import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import app.base.BaseActivity;
import app.binding.ActivityMainBinding;
import app.preferences.UserPreferences;
import ui.clicks.DispatchClickListener;
import app.storage.PreferenceStore;
import id.talmenix.dmnutriassist.R;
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

/**
 * Main screen: the menu button opens the navigation drawer (DispatchClickListener 5), whose items
 * open every screen; the profile button opens the profile details (DispatchClickListener 6). It
 * shows the latest glucose and cholesterol levels kept in the preference store.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnMenu.setOnClickListener(new DispatchClickListener(this));
        // The cast to BaseActivity changes only which DispatchClickListener constructor the
        // compiler picks; the object passed is the same activity as on the line above.
        binding.btnProfile.setOnClickListener(new DispatchClickListener((BaseActivity) this));
        // The activity itself handles drawer taps, through onNavigationItemSelected below.
        binding.navigationView.setNavigationItemSelectedListener(this);
    }

    // The add screens write the latest levels, so they are read again each time the screen returns
    @Override
    protected void onResume() {
        super.onResume();
        PreferenceStore preferences = UserPreferences.getInstance();
        // Each level is passed as a format argument to its string resource, so the wording around
        // the number lives in the resource, not here.
        binding.tvLatestGlucose.setText(getString(R.string.txt_main_glucose_level, preferences.getLatestGlucoseLevel()));
        binding.tvLatestCholesterol.setText(getString(R.string.txt_main_cholesterol_level, preferences.getLatestCholesterolLevel()));
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the class is chosen inside the branches; closing the drawer and starting the screen
        // happen once, after the chain.
        Class<?> screen;
        if (id == R.id.nav_add_glucose) {
            screen = AddBloodGlucoseActivity.class;
        } else if (id == R.id.nav_glucose_diary) {
            screen = GlucoseDiaryActivity.class;
        } else if (id == R.id.nav_add_blood_pressure) {
            screen = AddBloodPressureActivity.class;
        } else if (id == R.id.nav_blood_pressure_diary) {
            screen = BloodPressureDiaryActivity.class;
        } else if (id == R.id.nav_add_cholesterol) {
            screen = AddCholesterolActivity.class;
        } else if (id == R.id.nav_cholesterol_diary) {
            screen = CholesterolDiaryActivity.class;
        } else if (id == R.id.nav_profile) {
            screen = ProfileDetailsActivity.class;
        } else if (id == R.id.nav_saran) {
            screen = KirimSaranActivity.class;
        } else if (id == R.id.nav_laporkan) {
            screen = LaporkanKerusakanActivity.class;
        } else if (id == R.id.nav_video_tutorial) {
            screen = VideoTutorialActivity.class;
        } else {
            screen = AboutActivity.class;
        }
        // The drawer is closed before the new screen starts, so it is already shut when the user
        // comes back here.
        binding.drawerLayout.closeDrawer(binding.navigationView);
        openActivity(screen);
        // Returning true marks the tapped item as the selected one in the drawer.
        return true;
    }
}
