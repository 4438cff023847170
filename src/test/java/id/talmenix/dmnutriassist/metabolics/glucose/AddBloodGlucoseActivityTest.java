/*
 * Exercises the add-glucose screen. The level is typed, the date and time come from the picker
 * dialogs, and option buttons choose the meal condition and meal time before saving. A full save
 * stores one row, records the level as the latest in preferences and finishes the screen. A save
 * with something missing shows that field's snackbar and stores nothing; fields are checked in the
 * order level, date, time, then condition. setUp clears the static database helper so each test
 * starts with an empty table.
 */
package id.talmenix.dmnutriassist.metabolics.glucose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.database.NutriDatabaseHelper;
import app.db.crud.GlucoseLoadTask;
import app.preferences.UserPreferences;
import database.DatabaseHelper;
import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.app.db.model.Glucose;
import id.talmenix.dmnutriassist.metabolics.glucose.add.AddBloodGlucoseActivity;

@RunWith(RobolectricTestRunner.class)
public class AddBloodGlucoseActivityTest {
    private AddBloodGlucoseActivity activity;

    @Before
    public void setUp() {
        NutriDatabaseHelper.instance = null;
        activity = Robolectric.buildActivity(AddBloodGlucoseActivity.class).setup().get();
    }

    private List<Glucose> rows() {
        List<Glucose> list = new ArrayList<>();
        DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication()).execute(new GlucoseLoadTask(0, list));
        return list;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idles after every click so dialogs and other posted work are in place before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String saveAndReadSnackbar() {
        click(R.id.btn_save);
        String text = ((TextView) activity.binding.root.findViewById(R.id.snackbar_text)).getText().toString();
        // Five more seconds let the snackbar hide, so the next save shows and reads a new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return text;
    }

    @Test
    public void savesReadingKeepsLatestLevelAndCloses() {
        activity.binding.glucoseInput.setText("150");
        click(R.id.txt_date_input);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, shown as 05/01/2025.
        date.updateDate(2025, 0, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(R.id.txt_time_input);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // opt_after then opt_before: the later choice wins and is stored as condition 0, while
        // opt_snack is stored as meal time 3.
        click(R.id.opt_after);
        click(R.id.opt_before);
        click(R.id.opt_snack);
        activity.binding.noteInput.setText("after a walk");
        assertEquals("05/01/2025", activity.binding.dateText.getText().toString());
        assertEquals("09:05", activity.binding.timeText.getText().toString());

        click(R.id.btn_save);

        assertEquals(1, rows().size());
        Glucose saved = rows().get(0);
        assertEquals(Integer.valueOf(150), saved.getGlucoseLevel());
        assertEquals("2025-01-05", saved.getRecordDate());
        assertEquals("09:05", saved.getRecordTime());
        assertEquals("2025-01-05 09:05", saved.getRecordDateTime());
        assertEquals(Integer.valueOf(0), saved.getRecordMealCondition());
        assertEquals(Integer.valueOf(3), saved.getRecordMealTime());
        assertEquals("after a walk", saved.getRecordNote());
        // The saved level also becomes the latest glucose level in preferences.
        assertEquals(150, UserPreferences.getInstance().getLatestGlucoseLevel());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachMissingFieldShowsItsSnackbarAndSavesNothing() {
        assertEquals(activity.getString(R.string.txt_data_gula_darah_harus_diisi), saveAndReadSnackbar());
        activity.binding.glucoseInput.setText("90");
        assertEquals(activity.getString(R.string.txt_tanggal_pengukuran_gula_darah_harus_diisi), saveAndReadSnackbar());
        // Sets the date and time fields directly to skip the pickers, in the stored year-month-day
        // and 24-hour forms.
        activity.recordDate = "2025-01-05";
        assertEquals(activity.getString(R.string.txt_waktu_pengukuran_gula_darah_harus_diisi), saveAndReadSnackbar());
        activity.recordTime = "07:30";
        assertEquals(activity.getString(R.string.txt_kondisi_pengukuran_gula_darah_harus_diisi), saveAndReadSnackbar());
        click(R.id.opt_before);
        // Picking only opt_before still brings back the condition message and saves nothing; the
        // full save above also chose opt_snack.
        assertEquals(activity.getString(R.string.txt_kondisi_pengukuran_gula_darah_harus_diisi), saveAndReadSnackbar());
        assertTrue(rows().isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backClosesTheScreen() {
        click(R.id.btn_back);
        assertTrue(activity.isFinishing());
    }
}
