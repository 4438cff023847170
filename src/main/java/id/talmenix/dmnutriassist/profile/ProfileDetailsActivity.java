/*
 * Read-only view of the stored profile, taken from the same PreferenceStore the edit screen
 * writes. onCreate only sets the layout and wires edit and back through one click listener class
 * with codes 0 and 1. All text is filled in onResume, each value formatted through a string
 * resource, with the date converted by displayDate. BMI, ideal body weight and calorie needs are
 * read from the store, not computed here.
 */
package id.talmenix.dmnutriassist.profile;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.preferences.UserPreferences;
import app.profile.ProfileDetailsClickListener;
import app.storage.PreferenceStore;
import id.talmenix.dmnutriassist.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shows the stored profile. Edit opens EditProfileActivity over this screen
 * (ProfileDetailsClickListener 0), so the values are read again on every resume; back (1) closes it.
 */
public class ProfileDetailsActivity extends AppCompatActivity {

    // Names of the physical-activity codes 0-3, in the order of PhysicalActivityDialog's list
    public static final int[] PHYSICAL_ACTIVITY_NAMES = {R.string.txt_light_physical_activity,
            R.string.txt_moderate_physical_activity, R.string.txt_heavy_physical_activity,
            R.string.txt_very_heavy_physical_activity};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_details);
        findViewById(R.id.btn_edit).setOnClickListener(new ProfileDetailsClickListener(this, 0));
        findViewById(R.id.btn_back).setOnClickListener(new ProfileDetailsClickListener(this, 1));
    }

    @Override
    protected void onResume() {
        // Reading in onResume rather than onCreate means returning from the edit screen shows the
        // saved changes without reopening this one.
        super.onResume();
        PreferenceStore store = UserPreferences.getInstance();
        setText(R.id.tv_profile_full_name, store.getFullName());
        setText(R.id.tv_profile_nickname, store.getNickname());
        setText(R.id.tv_profile_date_of_birth, displayDate(store.getDateOfBirth()));
        setText(R.id.tv_profile_age, getString(R.string.txt_profile_age_value, store.getAge()));
        // Code 0 shows male and every other code shows female, the same rule the edit screen uses.
        setText(R.id.tv_profile_gender, getString(store.getGender() == 0 ? R.string.txt_profile_male : R.string.txt_profile_female));
        setText(R.id.tv_profile_body_height, getString(R.string.txt_profile_height_value, store.getBodyHeight()));
        setText(R.id.tv_profile_body_weight, getString(R.string.txt_profile_weight_value, store.getBodyWeight()));
        // The stored code indexes PHYSICAL_ACTIVITY_NAMES directly, so it must be 0-3.
        setText(R.id.tv_profile_physical_activity, getString(PHYSICAL_ACTIVITY_NAMES[store.getPhysicalActivity()]));
        setText(R.id.tv_profile_bmi, getString(R.string.txt_profile_bmi_value, store.getBmi()));
        setText(R.id.tv_profile_ideal_body_weight, getString(R.string.txt_profile_weight_value, store.getIdealBodyWeight()));
        setText(R.id.tv_profile_calorie_needs, getString(R.string.txt_profile_calorie_value, store.getCalorieNeeds()));
    }

    /**
     * The id must name a TextView in this layout, or the cast fails.
     */
    private void setText(int viewId, String text) {
        ((TextView) findViewById(viewId)).setText(text);
    }

    // The stored yyyy-MM-dd date shown as dd/MM/yyyy, as the pickers show it
    private static String displayDate(String isoDate) {
        try {
            // Parses with the stored pattern, then formats with the display one. For example,
            // "2001-07-09" becomes "09/07/2001".
            return new SimpleDateFormat("dd/MM/yyyy", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(isoDate));
        } catch (ParseException e) {
            // Text that does not parse is shown exactly as stored rather than left blank.
            return isoDate;
        }
    }
}
