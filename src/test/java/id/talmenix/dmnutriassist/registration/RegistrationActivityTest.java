/*
 * Drives registration under Robolectric. Boarding's start button leads here, fillForm completes
 * every field through its dialogs, and register() presses the button and reports any snackbar. A
 * complete form with the agreement ticked must store the profile and derived health values, mark
 * the user registered, show a toast and open MainActivity. Any missing, non-numeric or unticked
 * input must show a snackbar and leave the store empty. The test reads the UserPreferences store
 * directly to compare.
 */
package id.talmenix.dmnutriassist.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.calculation.HealthCalculator;
import app.preferences.UserPreferences;
import app.storage.PreferenceStore;
import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.boarding.BoardingActivity;
import id.talmenix.dmnutriassist.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {
    private PreferenceStore store;
    private RegistrationActivity activity;

    @Before
    public void setUp() {
        store = UserPreferences.getInstance();
        activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
    }

    /**
     * Clicks, lets the click's posted work run, and returns the most recent dialog, which is the
     * one the click opened.
     */
    private Dialog open(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * pickDate chooses between confirming the picker and cancelling it. Cancelling leaves the date
     * field empty while every other field is still filled.
     */
    private void fillForm(boolean pickDate) {
        activity.fullName.setText("Siti Aminah");
        activity.nickName.setText("Siti");
        DatePickerDialog picker = (DatePickerDialog) open(activity.dateOfBirth);
        long now = System.currentTimeMillis();
        // The picker's maximum date is set to the current moment when it opens, so it lies between
        // one minute ago and now, and future birth dates cannot be picked.
        assertTrue(picker.getDatePicker().getMaxDate() <= now);
        assertTrue(picker.getDatePicker().getMaxDate() > now - 60000);
        picker.updateDate(1980, Calendar.JANUARY, 1);
        picker.getButton(pickDate ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        Dialog gender = open(activity.gender);
        gender.findViewById(R.id.radio_perempuan).performClick();
        gender.findViewById(R.id.btn_dialog_jenis_kelamin_ok).performClick();
        activity.bodyHeight.setText("155");
        activity.bodyWeight.setText("60");
        Dialog level = open(activity.physicalActivity);
        ((Spinner) level.findViewById(R.id.spinner_select_physical_activity)).setSelection(1);
        level.findViewById(R.id.btn_dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when no snackbar was shown, which is how a successful registration appears.
     */
    private String register() {
        activity.binding.btnRegister.performClick();
        // Advances the clock two seconds so everything the click posted in that window, including
        // any snackbar, has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView message = activity.findViewById(R.id.snackbar_text);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void boardingStartOpensRegistration() {
        BoardingActivity boarding = Robolectric.buildActivity(BoardingActivity.class).setup().get();
        boarding.findViewById(R.id.btn_start).performClick();
        assertEquals(RegistrationActivity.class.getName(),
                shadowOf(boarding).getNextStartedActivity().getComponent().getClassName());
        // Boarding finishes itself after starting registration.
        assertTrue(boarding.isFinishing());
    }

    @Test
    public void registeringStoresProfileWithHealthValuesAndOpensMain() {
        fillForm(true);
        // The picked date is shown as dd/MM/yyyy but stored in ISO form, here 1980-01-01.
        assertEquals("01/01/1980", activity.dateOfBirth.getText().toString());
        assertEquals("Perempuan", activity.gender.getText().toString());
        assertEquals("Sedang", activity.physicalActivity.getText().toString());
        activity.agreement.setChecked(true);

        assertNull(register());

        // With a birth date of 1 January, the difference in years equals the age on every day of
        // the year, so this expectation cannot be off by one.
        int age = Calendar.getInstance().get(Calendar.YEAR) - 1980;
        float bmi = HealthCalculator.calculateBmi(155f, 60f);
        // Expected values use the same HealthCalculator calls with height 155, weight 60, gender 1
        // and activity 1, so the check is that registration computes and stores them.
        float ideal = HealthCalculator.idealBodyWeight(1, 155f, bmi);
        assertEquals("Siti Aminah", store.getFullName());
        assertEquals("Siti", store.getNickname());
        assertEquals("1980-01-01", store.getDateOfBirth());
        assertEquals(age, store.getAge());
        assertEquals(1, store.getGender());
        assertEquals(155f, store.getBodyHeight(), 0f);
        assertEquals(60f, store.getBodyWeight(), 0f);
        assertEquals(1, store.getPhysicalActivity());
        assertEquals(bmi, store.getBmi(), 0f);
        assertEquals(ideal, store.getIdealBodyWeight(), 0f);
        assertEquals(HealthCalculator.calorieNeeds(ideal, 1, age, 1, HealthCalculator.bmiCategory(bmi)),
                store.getCalorieNeeds());
        assertTrue(store.isRegistered());
        // Success is reported with a toast rather than a snackbar; MainActivity is then started
        // and this screen finishes.
        assertEquals(activity.getString(R.string.txt_data_record_success), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledDateEmptyFieldNonNumericWeightOrUntickedAgreementShowSnackbarAndStoreNothing() {
        // Each step reuses the same screen and fixes only the field under test. The agreement
        // stays ticked until the last check, so only one problem is present at a time.
        fillForm(false);
        assertEquals("", activity.dateOfBirth.getText().toString());
        activity.agreement.setChecked(true);
        assertEquals(activity.getString(R.string.txt_data_cannot_be_empty), register());

        // Refilling reopens every dialog, and this time confirms the date.
        fillForm(true);
        activity.bodyWeight.setText("");
        assertEquals(activity.getString(R.string.txt_data_cannot_be_empty), register());

        // A lone "." is not empty, but it is not a number.
        activity.bodyWeight.setText(".");
        assertEquals(activity.getString(R.string.txt_height_weight_must_be_numbers), register());

        activity.bodyWeight.setText("60");
        activity.agreement.setChecked(false);
        assertEquals(activity.getString(R.string.silakan_centang_kolom_persetujuan), register());

        // None of the four failed attempts stored the profile, started another screen or finished
        // this one.
        assertFalse(store.isRegistered());
        assertEquals("", store.getFullName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
