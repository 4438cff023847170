/*
 * Checks the profile details and edit screens against the shared preference store. setUp writes a
 * complete profile, and the details screen must show it formatted while the editor must load it.
 * Saving must store recomputed BMI, ideal weight and calorie needs, which the details screen shows
 * once it resumes. Invalid input in the editor must leave the store unchanged. Both screens read
 * and write the same UserPreferences instance that the test checks directly.
 */
package id.talmenix.dmnutriassist.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.calculation.HealthCalculator;
import app.preferences.UserPreferences;
import app.storage.PreferenceStore;
import id.talmenix.dmnutriassist.R;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    private PreferenceStore store;

    @Before
    public void setUp() {
        // Every field is written, so each test starts from the same profile: gender 0, height 170,
        // weight 80, activity 2, with derived values already stored.
        store = UserPreferences.getInstance();
        store.setFullName("Budi Santoso");
        store.setNickname("Budi");
        store.setDateOfBirth("1970-06-15");
        store.setAge(56);
        store.setGender(0);
        store.setBodyHeight(170f);
        store.setBodyWeight(80f);
        store.setPhysicalActivity(2);
        store.setBmi(27.7f);
        store.setIdealBodyWeight(63f);
        store.setCalorieNeeds(2042);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Advances the main looper clock by two seconds, which runs everything the save posted within
     * that time. It then returns the snackbar text the save left.
     */
    private static String save(EditProfileActivity editor) {
        editor.binding.btnSave.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return text(editor, R.id.snackbar_text);
    }

    @Test
    public void detailsShowStoreEditorSavesRecomputedValuesAndDetailsShowThemOnReturn() {
        ActivityController<ProfileDetailsActivity> details = Robolectric.buildActivity(ProfileDetailsActivity.class).setup();
        ProfileDetailsActivity screen = details.get();
        assertEquals("Budi Santoso", text(screen, R.id.tv_profile_full_name));
        // The stored 1970-06-15 is shown as 15/06/1970; gender 0 shows as "Laki-laki" and activity
        // 2 as "Berat".
        assertEquals("15/06/1970", text(screen, R.id.tv_profile_date_of_birth));
        assertEquals("Laki-laki", text(screen, R.id.tv_profile_gender));
        assertEquals("80.0 kg", text(screen, R.id.tv_profile_body_weight));
        assertEquals("Berat", text(screen, R.id.tv_profile_physical_activity));
        assertEquals("2042 kkal", text(screen, R.id.tv_profile_calorie_needs));

        screen.findViewById(R.id.btn_edit).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());
        // Pausing and stopping the details screen mirrors it being covered by the editor, so the
        // later restart exercises its return path.
        details.pause().stop();
        EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class, edit).setup().get();
        assertEquals("Budi", editor.etNickname.getText().toString());
        // Floats are shown in their Java string form, so 170f becomes "170.0".
        assertEquals("170.0", editor.etBodyHeight.getText().toString());
        assertEquals("15/06/1970", editor.tvDateOfBirth.getText().toString());
        assertEquals("Berat", editor.tvPhysicalActivity.getText().toString());

        editor.tvGender.performClick();
        Dialog gender = ShadowDialog.getLatestDialog();
        // The gender dialog opens with the stored choice checked. Choosing the other option and
        // confirming makes the stored gender 1 once saved.
        assertTrue(((RadioButton) gender.findViewById(R.id.radio_laki_laki)).isChecked());
        gender.findViewById(R.id.radio_perempuan).performClick();
        gender.findViewById(R.id.btn_dialog_jenis_kelamin_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editor.etBodyWeight.setText("70");

        assertEquals(editor.getString(R.string.txt_data_record_success), save(editor));
        // A successful save shows a snackbar and keeps the editor open.
        assertFalse(editor.isFinishing());
        // Expected values come from the same HealthCalculator calls: height 170, the new weight
        // 70, gender 1, the stored age and activity 2. The check is therefore that the editor
        // recomputes and stores them, not any particular number.
        float bmi = HealthCalculator.calculateBmi(170f, 70f);
        float ideal = HealthCalculator.idealBodyWeight(1, 170f, bmi);
        assertEquals(1, store.getGender());
        // The date of birth is stored back in ISO form, unchanged.
        assertEquals("1970-06-15", store.getDateOfBirth());
        assertEquals(bmi, store.getBmi(), 0f);
        assertEquals(ideal, store.getIdealBodyWeight(), 0f);
        assertEquals(HealthCalculator.calorieNeeds(ideal, 1, store.getAge(), 2, HealthCalculator.bmiCategory(bmi)),
                store.getCalorieNeeds());

        editor.binding.btnBack.performClick();
        assertTrue(editor.isFinishing());
        // The details screen must reread the store when it returns, since the same instance now
        // shows the new gender, weight and calories.
        details.restart().start().resume();
        assertEquals("Perempuan", text(screen, R.id.tv_profile_gender));
        assertEquals("70.0 kg", text(screen, R.id.tv_profile_body_weight));
        assertEquals(store.getCalorieNeeds() + " kkal", text(screen, R.id.tv_profile_calorie_needs));

        screen.findViewById(R.id.btn_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void editorWithAnEmptyOrNonNumericFieldShowsSnackbarAndStoresNothing() {
        // Built without an intent, the editor still loads the stored profile.
        EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        editor.etFullName.setText("Budi S");
        editor.etBodyHeight.setText("");
        assertEquals(editor.getString(R.string.txt_data_cannot_be_empty), save(editor));
        // A comma decimal is rejected as non-numeric, with a different message from the one for an
        // empty field.
        editor.etBodyHeight.setText("1,7");
        assertEquals(editor.getString(R.string.txt_height_weight_must_be_numbers), save(editor));
        // Neither the edited full name nor the height reached the store.
        assertEquals("Budi Santoso", store.getFullName());
        assertEquals(170f, store.getBodyHeight(), 0f);
    }
}
