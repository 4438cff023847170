/*
 * Exercises the blood-pressure diary. setUp stores four readings over three days before the
 * activity is built, so the first load shows them. The list mixes date header holders with reading
 * holders. shown forces a measure and layout so every item gets a bound holder, and row indexes
 * into that list, which puts a header at index 0. Tests edit and delete through the dialogs each
 * row opens, then check both the database and the reloaded list. They also read the chart the
 * activity builds from the same data.
 */
package id.talmenix.dmnutriassist.metabolics.bloodpressure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.LineData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.bloodpressure.BloodPressureViewHolder;
import app.database.NutriDatabaseHelper;
import app.db.crud.BloodPressureInsertTask;
import app.db.crud.BloodPressureLoadTask;
import app.diary.DateViewHolder;
import app.snackbar.DateFormatHelper;
import database.DatabaseHelper;
import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.app.db.model.BloodPressure;
import id.talmenix.dmnutriassist.metabolics.bloodpressure.diary.BloodPressureDiaryActivity;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureDiaryActivityTest {
    private BloodPressureDiaryActivity activity;

    @Before
    public void setUp() {
        NutriDatabaseHelper.instance = null;
        // Two readings share 2024-05-01, so one header covers both; 139/90 and 139/89 sit on
        // either side of the warning the list test checks.
        insert(120, 80, "2024-05-01", "08:00");
        insert(140, 85, "2024-05-01", "20:00");
        insert(139, 90, "2024-05-02", "07:00");
        insert(139, 89, "2024-04-30", "21:00");
        activity = Robolectric.buildActivity(BloodPressureDiaryActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        NutriDatabaseHelper.instance = null;
    }

    private static void insert(int sys, int dia, String date, String time) {
        // The combined date-time is built as the add screen stores it: the date, a space, then the
        // time.
        DatabaseHelper.getDatabase(RuntimeEnvironment.getApplication()).execute(new BloodPressureInsertTask(
                new BloodPressure(0L, sys, dia, date, time, date + " " + time, "")));
    }

    private List<BloodPressure> rows() {
        List<BloodPressure> list = new ArrayList<>();
        // Reads every stored reading fresh on each call, so counts reflect earlier edits and
        // deletes.
        DatabaseHelper.getDatabase(activity).execute(new BloodPressureLoadTask(0, list));
        return list;
    }

    private List<RecyclerView.ViewHolder> shown() {
        RecyclerView rv = activity.findViewById(R.id.rv_blood_pressure_diary);
        // Robolectric does no layout pass on its own. Measuring and laying out a 1000 by 10000
        // area leaves room for all seven items, so each one gets an attached, bound holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 10000);
        List<RecyclerView.ViewHolder> holders = new ArrayList<>();
        // Children are in adapter order from the top, so index i here matches list position i.
        for (int i = 0; i < rv.getChildCount(); i++) {
            holders.add(rv.getChildViewHolder(rv.getChildAt(i)));
        }
        return holders;
    }

    private BloodPressureViewHolder row(int position) {
        return (BloodPressureViewHolder) shown().get(position);
    }

    private Dialog click(View button) {
        button.performClick();
        ShadowLooper.idleMainLooper();
        // Returns the dialog the click opened, after idling so the click's posted work has run.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsNewestFirstUnderDateHeadersWithWarnings() {
        // The newest date comes first, and within 2024-05-01 the 20:00 reading comes before the
        // 08:00 one. The seven items are three headers plus four readings.
        String[] expected = {"2024-05-02", "139/90", "2024-05-01", "140/85", "120/80", "2024-04-30", "139/89"};
        // Warnings show for 139/90 and 140/85 but not for 139/89, so a systolic of 140 or a
        // diastolic of 90 triggers one on its own.
        boolean[] warning = {false, true, false, true, false, false, false};
        List<RecyclerView.ViewHolder> holders = shown();
        assertEquals(expected.length, holders.size());
        for (int i = 0; i < expected.length; i++) {
            if (holders.get(i) instanceof DateViewHolder) {
                // Headers are compared with the activity's own date formatting rather than fixed
                // text.
                assertEquals(DateFormatHelper.format(activity, expected[i]).toString(),
                        ((DateViewHolder) holders.get(i)).tvDate.getText().toString());
            } else {
                BloodPressureViewHolder holder = (BloodPressureViewHolder) holders.get(i);
                assertEquals(expected[i], holder.valueText.getText().toString());
                assertEquals(warning[i] ? View.VISIBLE : View.GONE, holder.indicator.getVisibility());
            }
        }
    }

    @Test
    public void rowExpandsAndCollapses() {
        // Position 1 is the first reading under the newest header, 139/90.
        BloodPressureViewHolder holder = row(1);
        holder.btnExpandCard.performClick();
        assertEquals(View.VISIBLE, holder.sectionDetails.getVisibility());
        holder.btnExpandCard.performClick();
        assertEquals(View.GONE, holder.sectionDetails.getVisibility());
    }

    @Test
    public void editsReadingAndReloads() {
        Dialog dialog = click(row(1).editButton);
        // The dialog is filled from the row and shows its date as day/month/year.
        assertEquals("02/05/2024", ((TextView) dialog.findViewById(R.id.txt_date_input)).getText().toString());
        EditText sys = dialog.findViewById(R.id.et_sistol_input);
        EditText dia = dialog.findViewById(R.id.et_diastol_input);
        sys.setText("");
        dialog.findViewById(R.id.btn_ok).performClick();
        // An empty field gets an inline error and the dialog stays open; systolic is checked
        // before diastolic.
        assertNotNull(sys.getError());
        sys.setText("118");
        dia.setText("");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertNotNull(dia.getError());
        assertTrue(dialog.isShowing());

        dia.setText("76");
        ((EditText) dialog.findViewById(R.id.et_note)).setText("pagi");
        dialog.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        // The edited reading keeps its date and time, so it is still the newest and comes first
        // from rows.
        BloodPressure edited = rows().get(0);
        assertEquals(118, (int) edited.getSystole());
        assertEquals(76, (int) edited.getDiastole());
        assertEquals("pagi", edited.getRecordNote());
        assertEquals("2024-05-02 07:00", edited.getRecordDateTime());
        assertEquals("118/76", row(1).valueText.getText().toString());
        // 118/76 is below both limits, so the warning icon is gone after the reload.
        assertEquals(View.GONE, row(1).indicator.getVisibility());

        Dialog cancelled = click(row(1).editButton);
        cancelled.findViewById(R.id.btn_cancel).performClick();
        // Cancel closes the edit dialog without saving.
        assertFalse(cancelled.isShowing());
    }

    @Test
    public void deletesAfterConfirmationAndReloads() {
        Dialog dialog = click(row(1).deleteButton);
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancelling the delete leaves all four rows.
        assertEquals(4, rows().size());

        dialog = click(row(1).deleteButton);
        dialog.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(3, rows().size());
        // Deleting the only 2024-05-02 reading also removes its header: two headers plus three
        // readings make five items.
        assertEquals(5, shown().size());
        // Position 1 is now the first reading under 2024-05-01, the 20:00 one.
        assertEquals("140/85", row(1).valueText.getText().toString());
    }

    @Test
    public void chartHoldsSystolicDiastolicAndLimitLines() {
        // Saving the edit dialog with no changes makes the activity reload, so the chart is
        // checked after a rebuild and not only after the first load.
        click(row(1).editButton).findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();

        LineData data = activity.chart.getData();
        assertEquals(2, data.getDataSets().size());
        assertEquals(activity.getString(R.string.txt_bp_label_sistol), data.getDataSets().get(0).getLabel());
        assertEquals(activity.getString(R.string.txt_bp_label_diastol), data.getDataSets().get(1).getLabel());
        // Chart points run oldest first, the reverse of the list: 04-30, then 05-01 at 08:00,
        // 05-01 at 20:00, then 05-02.
        float[] sys = {139, 120, 140, 139};
        float[] dia = {89, 80, 85, 90};
        for (int i = 0; i < 4; i++) {
            assertEquals(sys[i], data.getDataSets().get(0).getEntryForIndex(i).getY(), 0f);
            assertEquals(dia[i], data.getDataSets().get(1).getEntryForIndex(i).getY(), 0f);
        }
        List<LimitLine> lines = activity.chart.getAxisLeft().getLimitLines();
        // Limit lines on the left axis mark 140 and 90, the same values at which list warnings
        // begin.
        assertEquals(2, lines.size());
        assertEquals(140f, lines.get(0).getLimit(), 0f);
        assertEquals(90f, lines.get(1).getLimit(), 0f);
    }

    @Test
    public void backCloses() {
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
