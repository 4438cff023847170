package app.db.crud;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.database.NutriDatabaseHelper;
import database.DatabaseHelper;
import id.talmenix.dmnutriassist.app.db.model.BloodPressure;
import id.talmenix.dmnutriassist.app.db.model.Cholesterol;
import id.talmenix.dmnutriassist.app.db.model.Glucose;

@RunWith(RobolectricTestRunner.class)
public class CrudTasksTest {
    private NutriDatabaseHelper db;

    @Before
    public void setUp() {
        NutriDatabaseHelper.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        db = DatabaseHelper.getDatabase(context);
    }

    @After
    public void tearDown() {
        NutriDatabaseHelper.instance = null;
    }

    private List<Glucose> glucose(int limit) {
        List<Glucose> out = new ArrayList<>();
        db.execute(new GlucoseLoadTask(limit, out));
        return out;
    }

    private List<Cholesterol> cholesterol(int limit) {
        List<Cholesterol> out = new ArrayList<>();
        db.execute(new CholesterolLoadTask(limit, out));
        return out;
    }

    private List<BloodPressure> bloodPressure(int limit) {
        List<BloodPressure> out = new ArrayList<>();
        db.execute(new BloodPressureLoadTask(limit, out));
        return out;
    }

    @Test
    public void glucoseRoundTrip() {
        long old = (Long) db.execute(new GlucoseInsertTask(new Glucose(null, 120, "2024-01-02", "08:00", "2024-01-02 08:00", 0, 1, "a")));
        long newest = (Long) db.execute(new GlucoseInsertTask(new Glucose(null, 180, "2024-01-10", "07:30", "2024-01-10 07:30", 1, 3, "b")));
        long oldest = (Long) db.execute(new GlucoseInsertTask(new Glucose(null, 90, "2024-01-01", "20:00", "2024-01-01 20:00", 0, 2, "")));

        List<Glucose> all = glucose(0);
        assertEquals(Arrays.asList(
                new Glucose(newest, 180, "2024-01-10", "07:30", "2024-01-10 07:30", 1, 3, "b"),
                new Glucose(old, 120, "2024-01-02", "08:00", "2024-01-02 08:00", 0, 1, "a"),
                new Glucose(oldest, 90, "2024-01-01", "20:00", "2024-01-01 20:00", 0, 2, "")), all);
        assertEquals(all.subList(0, 2), glucose(2));

        Glucose edited = new Glucose(old, 135, "2024-01-02", "08:00", "2024-01-02 08:00", 1, 0, "edited");
        assertEquals(1, db.execute(new GlucoseUpdateTask(edited)));
        assertEquals(1, db.execute(new GlucoseDeleteTask(all.get(0))));
        assertEquals(Arrays.asList(edited, all.get(2)), glucose(0));
    }

    @Test
    public void cholesterolRoundTrip() {
        long old = (Long) db.execute(new CholesterolInsertTask(new Cholesterol(null, 190, "2024-02-01", "09:00", "2024-02-01 09:00", "a")));
        long newest = (Long) db.execute(new CholesterolInsertTask(new Cholesterol(null, 230, "2024-02-01", "21:15", "2024-02-01 21:15", "b")));

        List<Cholesterol> all = cholesterol(0);
        assertEquals(Arrays.asList(
                new Cholesterol(newest, 230, "2024-02-01", "21:15", "2024-02-01 21:15", "b"),
                new Cholesterol(old, 190, "2024-02-01", "09:00", "2024-02-01 09:00", "a")), all);
        assertEquals(all.subList(0, 1), cholesterol(1));

        Cholesterol edited = new Cholesterol(old, 170, "2024-02-01", "09:00", "2024-02-01 09:00", "edited");
        assertEquals(1, db.execute(new CholesterolUpdateTask(edited)));
        assertEquals(1, db.execute(new CholesterolDeleteTask(all.get(0))));
        assertEquals(Arrays.asList(edited), cholesterol(0));
    }

    @Test
    public void bloodPressureRoundTrip() {
        long old = (Long) db.execute(new BloodPressureInsertTask(new BloodPressure(null, 120, 80, "2023-12-31", "23:59", "2023-12-31 23:59", "a")));
        long newest = (Long) db.execute(new BloodPressureInsertTask(new BloodPressure(null, 150, 95, "2024-01-01", "00:00", "2024-01-01 00:00", "b")));

        List<BloodPressure> all = bloodPressure(0);
        assertEquals(Arrays.asList(
                new BloodPressure(newest, 150, 95, "2024-01-01", "00:00", "2024-01-01 00:00", "b"),
                new BloodPressure(old, 120, 80, "2023-12-31", "23:59", "2023-12-31 23:59", "a")), all);
        assertEquals(all.subList(0, 1), bloodPressure(1));

        BloodPressure edited = new BloodPressure(old, 130, 85, "2023-12-31", "23:59", "2023-12-31 23:59", "edited");
        assertEquals(1, db.execute(new BloodPressureUpdateTask(edited)));
        assertEquals(1, db.execute(new BloodPressureDeleteTask(all.get(0))));
        assertEquals(Arrays.asList(edited), bloodPressure(0));
    }
}
