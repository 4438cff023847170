/*
 * Exercises the add-blood-pressure screen. Fields are typed directly, and the date and time are
 * chosen through the real picker dialogs. Save either stores one row and finishes the activity, or
 * shows a snackbar and stores nothing. The refusal tests fill one more field each time to pin the
 * order of the checks: systolic, diastolic, date, then time. rows reads the database back through
 * the same helper the activity uses.
 */
package id.talmenix.dmnutriassist.metabolics.bloodpressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.database.NutriDatabaseHelper;
import app.db.crud.BloodPressureLoadTask;
import database.DatabaseHelper;
import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.app.db.model.BloodPressure;
import id.talmenix.dmnutriassist.metabolics.bloodpressure.add.AddBloodPressureActivity;

@RunWith(RobolectricTestRunner.class)
public class AddBloodPressureActivityTest {
    private AddBloodPressureActivity activity;

    @Before
    public void setUp() {
        // Clearing the static helper makes the activity open a new database for this test's
        // application instead of reusing one from an earlier test.
        NutriDatabaseHelper.instance = null;
        activity = Robolectric.buildActivity(AddBloodPressureActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Cleared again so that no later test picks up this test's helper.
        NutriDatabaseHelper.instance = null;
    }

    private List<BloodPressure> rows() {
        List<BloodPressure> list = new ArrayList<>();
        // Runs the load task on the helper and collects every stored reading into the list.
        DatabaseHelper.getDatabase(activity).execute(new BloodPressureLoadTask(0, list));
        return list;
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void pickDate() {
        activity.findViewById(R.id.txt_input_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's maximum date is not in the future, so a future reading can't be chosen.
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        // Months are zero-based here, so 4 is May, and the field shows 03/05/2024 as
        // day/month/year.
        picker.updateDate(2024, 4, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void pickTime() {
        activity.findViewById(R.id.txt_time_input).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(9, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Takes a string resource id. Save must show exactly that text in the snackbar, store no row
     * and leave the screen open.
     */
    private void assertRefused(int message) {
        activity.findViewById(R.id.btn_save).performClick();
        // Idles the main looper so any work posted by the click runs before the snackbar is read.
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(message),
                ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
        assertTrue(rows().isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void savesReadingAndCloses() {
        type(R.id.et_sistol, "150");
        type(R.id.et_diastol, "95");
        type(R.id.et_note, "setelah jalan");
        pickDate();
        pickTime();
        assertEquals("03/05/2024", ((TextView) activity.findViewById(R.id.txt_input_date)).getText().toString());
        assertEquals("09:05", ((TextView) activity.findViewById(R.id.txt_time_input)).getText().toString());

        // The rows are read straight after the click with no idling, so the insert is already done
        // when the click returns.
        activity.findViewById(R.id.btn_save).performClick();

        List<BloodPressure> rows = rows();
        assertEquals(1, rows.size());
        BloodPressure row = rows.get(0);
        assertEquals(150, (int) row.getSystole());
        assertEquals(95, (int) row.getDiastole());
        // The stored date-time joins the year-month-day date and the 24-hour time, unlike the
        // day/month/year shown on screen.
        assertEquals("2024-05-03 09:05", row.getRecordDateTime());
        assertEquals("setelah jalan", row.getRecordNote());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesSystolicFirst() {
        assertRefused(R.string.txt_data_tekanan_darah_sistol_harus_diisi);
    }

    @Test
    public void refusesDiastolicSecond() {
        type(R.id.et_sistol, "150");
        assertRefused(R.string.txt_data_tekanan_darah_diastol_harus_diisi);
    }

    @Test
    public void refusesDateThird() {
        type(R.id.et_sistol, "150");
        type(R.id.et_diastol, "95");
        assertRefused(R.string.txt_tanggal_pemeriksaan_harus_diisi);
    }

    @Test
    public void refusesTimeLast() {
        type(R.id.et_sistol, "150");
        type(R.id.et_diastol, "95");
        pickDate();
        assertRefused(R.string.txt_waktu_pemeriksaan_harus_diisi);
    }

    @Test
    public void backCloses() {
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
