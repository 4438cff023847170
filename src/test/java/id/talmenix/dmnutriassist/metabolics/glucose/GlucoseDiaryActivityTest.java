/*
 * Drives the glucose diary screen end to end under Robolectric. Each test seeds three readings in
 * the database and builds the activity so it loads them. It then checks the list, the summary
 * cards, the chart and the edit and delete dialogs against those seeds. The helpers share two
 * pieces of state, the activity and its RecyclerView, both set in setUp. Every click helper drains
 * the main looper, so work posted by a handler has finished before the next assertion. rows()
 * reads the database directly, so tests can compare what was stored with what is displayed.
 */
package id.talmenix.dmnutriassist.metabolics.glucose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.database.NutriDatabaseHelper;
import app.db.crud.GlucoseInsertTask;
import app.db.crud.GlucoseLoadTask;
import app.snackbar.DateFormatHelper;
import database.DatabaseHelper;
import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.app.db.model.Glucose;
import id.talmenix.dmnutriassist.metabolics.glucose.diary.GlucoseDiaryActivity;

@RunWith(RobolectricTestRunner.class)
public class GlucoseDiaryActivityTest {
    private GlucoseDiaryActivity activity;
    private RecyclerView list;

    /**
     * Stores one reading through the shared database. The fifth Glucose field joins date and time
     * with a space, so insert(60, "2025-01-05", "20:00", ...) stores "2025-01-05 20:00".
     * GlucoseReportTest reuses this helper to seed its own readings.
     */
    static void insert(int level, String date, String time, int condition, int meal, String note) {
        DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication()).execute(
                new GlucoseInsertTask(new Glucose(0L, level, date, time, date + " " + time, condition, meal, note)));
    }

    @Before
    public void setUp() {
        // Drops the static helper instance a previous test may have left, before any reading is
        // inserted.
        NutriDatabaseHelper.instance = null;
        // Seeds 120 on the 4th, then 250 at 08:00 and 60 at 20:00 on the 5th. The 5th therefore
        // has two readings, and the newest reading is also the lowest.
        insert(120, "2025-01-04", "12:00", 1, 3, "");
        insert(250, "2025-01-05", "08:00", 0, 0, "cake");
        insert(60, "2025-01-05", "20:00", 1, 2, "");
        // Built after the inserts, so the first load already sees all three readings.
        activity = Robolectric.buildActivity(GlucoseDiaryActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_glucose_diary);
    }

    /**
     * Returns the stored readings in load order. After the edit test it yields 65, 250, 120, so
     * the newest comes first.
     */
    private List<Glucose> rows() {
        List<Glucose> rows = new ArrayList<>();
        DatabaseHelper.getDatabase(activity).execute(new GlucoseLoadTask(0, rows));
        return rows;
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Idling runs anything the click posted to the main thread, such as a dismissal or a list
     * reload, so the caller sees the settled state.
     */
    private void click(View parent, int id) {
        parent.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView creates view holders only during layout, and findViewHolderForAdapterPosition
     * returns null for positions not laid out. Measuring exactly 1080 px wide with unbounded
     * height lays out every row, so any position of this short list can be fetched. Calling it
     * again after a reload also picks up the new rows.
     */
    private View row(int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listsReadingsNewestFirstUnderDateHeaders() {
        // Five items: a date header for each of the two days, plus the three readings.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(DateFormatHelper.format(activity, "2025-01-05").toString(), text(row(0), R.id.tv_date));
        // Within one day 20:00 comes before 08:00, so the list is ordered by time as well as by
        // date.
        assertEquals("60", text(row(1), R.id.txt_glucose_level));
        // A reading with condition 1 and meal 2 shows its time and a meal label joined by " | ".
        assertEquals("20:00 | Sesudah Makan Malam", text(row(1), R.id.txt_glucose_diary));
        assertEquals("250", text(row(2), R.id.txt_glucose_level));
        assertEquals(DateFormatHelper.format(activity, "2025-01-04").toString(), text(row(3), R.id.tv_date));
        assertEquals("12:00 | Sesudah Makan Selingan", text(row(4), R.id.txt_glucose_diary));
        // The 60 reading at position 1 shows the warning icon, while the 120 reading at position 4
        // does not.
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.glucose_warning).getVisibility());
        assertEquals(View.GONE, row(4).findViewById(R.id.glucose_warning).getVisibility());
    }

    @Test
    public void cardsShowLatestHighestLowestAndOpenOneAtATime() {
        // Latest is 60 because 20:00 on the 5th is the newest entry, which also makes it the
        // lowest.
        assertEquals("60 mg/dL", text(activity.getWindow().getDecorView(), R.id.txt_latest_glucose_card_level));
        assertEquals("250 mg/dL", text(activity.getWindow().getDecorView(), R.id.txt_highest_glucose_card_level));
        assertEquals("60 mg/dL", text(activity.getWindow().getDecorView(), R.id.txt_lowest_glucose_card_level));
        // Card dates use day/month/two-digit year without padding, so 2025-01-05 becomes 5/1/25.
        assertEquals("08:00 | 5/1/25", text(activity.getWindow().getDecorView(), R.id.txt_highest_glucose_card_time_and_date));
        assertEquals("Sebelum Sarapan", text(activity.getWindow().getDecorView(), R.id.txt_highest_glucose_card_meal_time_and_condition));
        assertTrue(shown(R.id.ic_high_glucose_warning));

        // The cards act as an accordion. Opening one collapses the one opened before. Clicking the
        // open card again collapses it and clears isLowestCardExpanded.
        click(activity.getWindow().getDecorView(), R.id.latest_glucose_card_header);
        assertTrue(shown(R.id.last_glucose_details));
        click(activity.getWindow().getDecorView(), R.id.highest_glucose_card_header);
        assertTrue(shown(R.id.highest_glucose_details));
        assertFalse(shown(R.id.last_glucose_details));
        click(activity.getWindow().getDecorView(), R.id.lowest_glucose_card_header);
        assertTrue(shown(R.id.lowest_glucose_details));
        assertFalse(shown(R.id.highest_glucose_details));
        click(activity.getWindow().getDecorView(), R.id.lowest_glucose_card_header);
        assertFalse(shown(R.id.lowest_glucose_details));
        assertFalse(activity.isLowestCardExpanded);
    }

    @Test
    public void rowOpensAndCloses() {
        // The details view is looked up once, and that same view must switch between VISIBLE and
        // GONE on each click of the expand button.
        View details = row(1).findViewById(R.id.section_details);
        click(row(1), R.id.btn_expand_card);
        assertEquals(View.VISIBLE, details.getVisibility());
        click(row(1), R.id.btn_expand_card);
        assertEquals(View.GONE, details.getVisibility());
    }

    @Test
    public void editsLevelAndNoteThenReloads() {
        // The update dialog is pre-filled from the row: level "60", and the date reformatted from
        // 2025-01-05 to 05/01/2025.
        click(row(1), R.id.btn_update_diary);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText level = dialog.findViewById(R.id.et_glucose_input);
        assertEquals("60", level.getText().toString());
        assertEquals("05/01/2025", text(dialog.getWindow().getDecorView(), R.id.txt_date_input));
        // An empty level must set an error on the field and keep the dialog open instead of
        // saving.
        level.setText("");
        click(dialog.getWindow().getDecorView(), R.id.btn_ok);
        assertNotNull(level.getError());
        assertTrue(dialog.isShowing());

        level.setText("65");
        ((EditText) dialog.findViewById(R.id.et_note)).setText("juice");
        click(dialog.getWindow().getDecorView(), R.id.btn_ok);

        // After saving, only the level and note change, while meal time 2 and time 20:00 stay as
        // they were. The other two rows are untouched, and both the row and the latest card show
        // 65.
        List<Glucose> all = rows();
        Glucose edited = all.get(0);
        assertEquals(Integer.valueOf(65), edited.getGlucoseLevel());
        assertEquals("juice", edited.getRecordNote());
        assertEquals(Integer.valueOf(2), edited.getRecordMealTime());
        assertEquals("20:00", edited.getRecordTime());
        assertEquals(Integer.valueOf(250), all.get(1).getGlucoseLevel());
        assertEquals(Integer.valueOf(120), all.get(2).getGlucoseLevel());
        assertFalse(dialog.isShowing());
        assertEquals("65", text(row(1), R.id.txt_glucose_level));
        assertEquals("65 mg/dL", text(activity.getWindow().getDecorView(), R.id.txt_latest_glucose_card_level));
    }

    @Test
    public void deletesOnlyAfterConfirmationThenReloads() {
        // The first delete dialog is cancelled, which must dismiss it and leave all three rows
        // stored.
        click(row(1), R.id.btn_delete_diary);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), R.id.btn_cancel);
        assertFalse(dialog.isShowing());
        assertEquals(3, rows().size());

        click(row(1), R.id.btn_delete_diary);
        dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), R.id.btn_ok);
        assertFalse(dialog.isShowing());
        assertEquals(2, rows().size());
        // Four items remain, because both date headers survive while each day still has a reading.
        // 250 moves up to position 1 and becomes the latest reading.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("250", text(row(1), R.id.txt_glucose_level));
        assertEquals("250 mg/dL", text(activity.getWindow().getDecorView(), R.id.txt_latest_glucose_card_level));
    }

    @Test
    public void chartsReadingsOldestFirstWithLimitLines() {
        // The chart lists readings oldest first, so 120 (the 4th) is entry 0 and 60 (20:00 on the
        // 5th) is entry 2. The two limit lines sit at 200 and 70, in that order.
        LineChart chart = activity.findViewById(R.id.chart_glucose);
        LineDataSet set = (LineDataSet) chart.getData().getDataSets().get(0);
        assertEquals(3, set.getEntryCount());
        assertEquals(120f, set.getEntryForIndex(0).getY(), 0f);
        assertEquals(60f, set.getEntryForIndex(2).getY(), 0f);
        assertEquals(2, chart.getAxisLeft().getLimitLines().size());
        assertEquals(200f, chart.getAxisLeft().getLimitLines().get(0).getLimit(), 0f);
        assertEquals(70f, chart.getAxisLeft().getLimitLines().get(1).getLimit(), 0f);

        // Reloading must not add the limit lines a second time; the count stays at two.
        activity.loadDiary();
        assertEquals(2, chart.getAxisLeft().getLimitLines().size());
    }

    @Test
    public void backClosesTheDiary() {
        // The back button must finish the diary screen itself.
        click(activity.getWindow().getDecorView(), R.id.btn_back);
        assertTrue(activity.isFinishing());
    }
}
