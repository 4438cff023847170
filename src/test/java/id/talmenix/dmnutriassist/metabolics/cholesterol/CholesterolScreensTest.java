/*
 * Covers both cholesterol screens against a fresh database in each test. For the add screen it
 * checks save, the checks for missing fields and the back button. For the diary it checks the
 * list, chart, expand toggle, edit dialog and delete confirmation. setUp clears the static helper
 * and opens a new one, so ids start at 1 in every test. Diary tests call openDiary first, which
 * inserts two readings and then builds the activity; row forces a layout each time before it looks
 * up a holder.
 */
package id.talmenix.dmnutriassist.metabolics.cholesterol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cholesterol.CholesterolViewHolder;
import app.database.NutriDatabaseHelper;
import app.db.crud.CholesterolInsertTask;
import app.db.crud.CholesterolLoadTask;
import app.preferences.UserPreferences;
import app.storage.PreferenceStore;
import database.DatabaseHelper;
import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.app.db.model.Cholesterol;
import id.talmenix.dmnutriassist.metabolics.cholesterol.add.AddCholesterolActivity;
import id.talmenix.dmnutriassist.metabolics.cholesterol.diary.CholesterolDiaryActivity;

@RunWith(RobolectricTestRunner.class)
public class CholesterolScreensTest {
    /**
     * Opened in setUp from DatabaseHelper, the same source the activities use, so reads through it
     * see what the screens wrote.
     */
    private NutriDatabaseHelper db;

    @Before
    public void setUp() {
        NutriDatabaseHelper.instance = null;
        db = DatabaseHelper.getDatabase(org.robolectric.RuntimeEnvironment.getApplication());
    }

    private List<Cholesterol> rows() {
        List<Cholesterol> list = new ArrayList<>();
        db.execute(new CholesterolLoadTask(0, list));
        return list;
    }

    private static void idle() {
        // Runs all main-looper work that is due now, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickDialogButton(int which) {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    private String snackbar(AddCholesterolActivity a) {
        a.binding.saveButton.performClick();
        // A snackbar that an earlier test left showing hides first; this one then shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String text = ((TextView) a.binding.root.findViewById(R.id.snackbar_text)).getText().toString();
        // Five more seconds let this snackbar time out and hide, so the next call starts with none
        // showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return text;
    }

    @Test
    public void addSavesReadingKeepsLatestLevelAndCloses() {
        AddCholesterolActivity a = Robolectric.buildActivity(AddCholesterolActivity.class).setup().get();
        a.binding.cholesterolInput.setText("215");
        a.binding.dateText.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(date.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        // Month 2 is March, shown as 05/03/2024.
        date.updateDate(2024, 2, 5);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        a.binding.timeText.performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(7, 5);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("05/03/2024", a.binding.dateText.getText().toString());
        assertEquals("07:05", a.binding.timeText.getText().toString());
        a.binding.noteInput.setText("puasa");

        a.binding.saveButton.performClick();
        // The id is 1 because setUp gave a fresh database; the stored date-time is the date, a
        // space, then the time.
        assertEquals(Arrays.asList(new Cholesterol(1L, 215, "2024-03-05", "07:05", "2024-03-05 07:05", "puasa")), rows());
        PreferenceStore store = UserPreferences.getInstance();
        // Saving also writes the level under the cholesterol preference key, the same key the home
        // screen reads.
        assertEquals(215, store.sharedPreferences.getInt(store.cholesterolKey, 0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void addNamesEachMissingFieldInOrderAndBackCloses() {
        AddCholesterolActivity a = Robolectric.buildActivity(AddCholesterolActivity.class).setup().get();
        assertEquals(a.getString(R.string.txt_data_kolesterol_harus_diisi), snackbar(a));
        a.binding.cholesterolInput.setText("190");
        assertEquals(a.getString(R.string.txt_tanggal_pengukuran_kolesterol_harus_diisi), snackbar(a));
        // Calls the date listener directly with the activity's pickerVM, which sets a date without
        // opening a dialog; month 0 is January.
        new app.glucose.picker.DatePickerListener(java.util.Calendar.getInstance(), a.pickerVM).onDateSet(null, 2024, 0, 1);
        assertEquals(a.getString(R.string.txt_waktu_pengukuran_kolesterol_harus_diisi), snackbar(a));
        // None of the three refusals stored a row or closed the screen.
        assertTrue(rows().isEmpty());
        assertFalse(a.isFinishing());
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Set by openDiary; row and the diary tests need openDiary to run first.
     */
    private CholesterolDiaryActivity diary;
    private RecyclerView list;

    private CholesterolViewHolder row(int position) {
        // Without a measure and layout there are no bound holders and the lookup finds nothing; a
        // height of 3000 fits both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return (CholesterolViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private void openDiary() {
        // Inserted with id 0; in the fresh database they get ids 1 and 2, as the expected id in
        // the edit test shows.
        db.execute(new CholesterolInsertTask(new Cholesterol(0L, 199, "2024-01-01", "08:00", "2024-01-01 08:00", "")));
        db.execute(new CholesterolInsertTask(new Cholesterol(0L, 200, "2024-01-02", "09:30", "2024-01-02 09:30", "makan")));
        diary = Robolectric.buildActivity(CholesterolDiaryActivity.class).setup().get();
        list = diary.findViewById(R.id.rv_cholesterol_diary);
    }

    @Test
    public void diaryShowsNewestFirstWithWarningFrom200AndChartLimit() {
        openDiary();
        // Two readings and no date headers, unlike the blood-pressure list.
        assertEquals(2, list.getAdapter().getItemCount());
        // 200, from 2024-01-02, is the newest reading, so it is at position 0.
        CholesterolViewHolder first = row(0);
        assertEquals("200", first.cardViews.tvCholesterolLevel.getText().toString());
        // The card shows the time, a bar, then day/month/two-digit year without leading zeros.
        assertEquals("09:30 | 2/1/24", first.cardViews.tvTimeDate.getText().toString());
        // The warning shows at exactly 200 and not at 199, so the threshold includes 200.
        assertEquals(View.VISIBLE, first.cardViews.icWarning.getVisibility());
        assertEquals("199", row(1).cardViews.tvCholesterolLevel.getText().toString());
        assertEquals(View.GONE, row(1).cardViews.icWarning.getVisibility());
        // An empty note is shown as the no-note text.
        assertEquals(diary.getString(R.string.txt_no_note), row(1).cardViews.tvNote.getText().toString());

        // The chart's limit line sits at 200, the warning level, and its data set holds one point
        // per reading.
        assertEquals(200f, diary.chart.getAxisLeft().getLimitLines().get(0).getLimit(), 0f);
        assertEquals(2, diary.chart.getData().getDataSets().get(0).getEntryCount());

        first.btnExpandCard.performClick();
        assertEquals(View.VISIBLE, first.sectionDetails.getVisibility());
        first.btnExpandCard.performClick();
        assertEquals(View.GONE, first.sectionDetails.getVisibility());

        diary.findViewById(R.id.btn_back).performClick();
        assertTrue(diary.isFinishing());
    }

    @Test
    public void diaryEditsLevelAndNoteAndReloads() {
        openDiary();
        row(0).btnUpdateDiary.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText level = edit.findViewById(R.id.et_cholesterol_input);
        assertEquals("200", level.getText().toString());
        // Dialog fields are filled from the row: the level as text and the date as day/month/year.
        assertEquals("02/01/2024", ((TextView) edit.findViewById(R.id.txt_date_input)).getText().toString());
        level.setText("");
        edit.findViewById(R.id.btn_ok).performClick();
        // An empty level sets an inline error and keeps the dialog open; nothing is saved.
        assertNotNull(level.getError());
        assertTrue(edit.isShowing());

        level.setText("180");
        ((EditText) edit.findViewById(R.id.et_note)).setText("baru");
        edit.findViewById(R.id.btn_ok).performClick();
        idle();
        assertFalse(edit.isShowing());
        // The edit keeps id 2 and the date and time, and changes only the level and the note.
        assertEquals(new Cholesterol(2L, 180, "2024-01-02", "09:30", "2024-01-02 09:30", "baru"), rows().get(0));
        assertEquals("180", row(0).cardViews.tvCholesterolLevel.getText().toString());

        row(0).btnUpdateDiary.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.btn_cancel).performClick();
        // Cancel only dismisses the dialog.
        assertFalse(again.isShowing());
    }

    @Test
    public void diaryDeletesOnlyAfterConfirmationAndReloads() {
        openDiary();
        row(0).btnDeleteDiary.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_cancel).performClick();
        assertFalse(confirm.isShowing());
        // A cancelled delete keeps both rows.
        assertEquals(2, rows().size());

        row(0).btnDeleteDiary.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals(1, rows().size());
        // The newest reading was deleted, leaving 199; the list count and the first holder match
        // it after the reload.
        assertEquals(199, (int) rows().get(0).getCholesterolLevel());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("199", row(0).cardViews.tvCholesterolLevel.getText().toString());
    }
}
