/*
 * Shows that the helper upgrades a version 1 database in place. The test writes an old-layout file
 * holding only the glucose and cholesterol tables, with one row each. It then opens that file
 * through the helper and reads both rows back unchanged. Finally it stores and loads a blood
 * pressure reading in the table the upgrade must add.
 */
package app.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.db.crud.BloodPressureInsertTask;
import app.db.crud.BloodPressureLoadTask;
import app.db.crud.CholesterolLoadTask;
import app.db.crud.GlucoseLoadTask;
import database.DatabaseHelper;
import id.talmenix.dmnutriassist.app.db.model.BloodPressure;
import id.talmenix.dmnutriassist.app.db.model.Cholesterol;
import id.talmenix.dmnutriassist.app.db.model.Glucose;

@RunWith(RobolectricTestRunner.class)
public class NutriDatabaseHelperTest {

    @After
    public void tearDown() {
        // The helper is a static singleton; clearing it stops a later test from reusing a helper
        // opened against this test's application and file.
        NutriDatabaseHelper.instance = null;
    }

    @Test
    public void upgradeFromVersion1AddsBloodPressureAndKeepsRows() {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("DMNutriAssistDB.db");
        // Creates the databases folder first, so opening the file at this path can succeed.
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        v1.execSQL("CREATE TABLE TABLE_GLUCOSE(ID_ INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, GLUCOSE_LEVEL INTEGER, RECORD_DATE TEXT, RECORD_TIME TEXT, RECORD_DATE_TIME TEXT, RECORD_MEAL_CONDITION INTEGER, RECORD_MEAL_TIME INTEGER, RECORD_NOTE TEXT)");
        v1.execSQL("CREATE TABLE TABLE_CHOLESTEROL(ID_ INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, CHOLESTEROL_LEVEL INTEGER, RECORD_DATE TEXT, RECORD_TIME TEXT, RECORD_DATE_TIME TEXT, RECORD_NOTE TEXT)");
        v1.execSQL("INSERT INTO TABLE_GLUCOSE VALUES(1, 110, '2020-05-01', '07:00', '2020-05-01 07:00', 0, 0, 'old')");
        v1.execSQL("INSERT INTO TABLE_CHOLESTEROL VALUES(1, 210, '2020-05-01', '07:00', '2020-05-01 07:00', 'old')");
        // Records the file as schema version 1 in user_version, the version the upgrade starts
        // from.
        v1.setVersion(1);
        // Releases this handle before the helper opens the same file.
        v1.close();

        // Cleared again so getDatabase builds a new helper on the prepared file instead of
        // returning an existing one.
        NutriDatabaseHelper.instance = null;
        NutriDatabaseHelper db = DatabaseHelper.getDatabase(context);
        List<Glucose> glucose = new ArrayList<>();
        List<Cholesterol> cholesterol = new ArrayList<>();
        db.execute(new GlucoseLoadTask(0, glucose));
        db.execute(new CholesterolLoadTask(0, cholesterol));
        // The comparison relies on the model classes' equals across every column, so any value the
        // upgrade loses or shifts fails here.
        assertEquals(Arrays.asList(new Glucose(1L, 110, "2020-05-01", "07:00", "2020-05-01 07:00", 0, 0, "old")), glucose);
        assertEquals(Arrays.asList(new Cholesterol(1L, 210, "2020-05-01", "07:00", "2020-05-01 07:00", "old")), cholesterol);

        BloodPressure bp = new BloodPressure(1L, 125, 82, "2020-05-02", "08:00", "2020-05-02 08:00", "");
        // Inserting into the new table needs it to exist with the model's columns; id 1 is
        // expected because this is the first row of an empty autoincrement table.
        db.execute(new BloodPressureInsertTask(bp));
        List<BloodPressure> bloodPressure = new ArrayList<>();
        db.execute(new BloodPressureLoadTask(0, bloodPressure));
        assertEquals(Arrays.asList(bp), bloodPressure);
    }
}
