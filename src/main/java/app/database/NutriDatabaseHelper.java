package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.db.query.e_2;
import app.db.query.g_2;
import app.db.query.p_2;

import k9.d_2;

import q9.f_2;

public final class NutriDatabaseHelper extends g_2 {
    private static final String DATABASE_NAME_EXT = "DMNutriAssistDB.db";
    /**
     * Raising this sends existing databases through onUpgrade. An install at version 2 moving to 3
     * takes the else branch, while one at version 1 still takes only the first branch.
     */
    private static final int DATABASE_VERSION = 2;

    private static final String TABLE_GLUCOSE = "TABLE_GLUCOSE";
    private static final String TABLE_CHOLESTEROL = "TABLE_CHOLESTEROL";
    private static final String TABLE_BLOOD_PRESSURE = "TABLE_BLOOD_PRESSURE";

    private static final String KEY_ID = "ID_";
    private static final String KEY_GLUCOSE_LEVEL = "GLUCOSE_LEVEL";
    private static final String KEY_CHOLESTEROL_LEVEL = "CHOLESTEROL_LEVEL";
    private static final String KEY_SYSTOLE = "SYSTOLE";
    private static final String KEY_DIASTOLE = "DIASTOLE";
    private static final String KEY_RECORD_DATE = "RECORD_DATE";
    private static final String KEY_RECORD_TIME = "RECORD_TIME";
    private static final String KEY_DATE_TIME = "RECORD_DATE_TIME";
    private static final String KEY_MEAL_CONDITION = "RECORD_MEAL_CONDITION";
    private static final String KEY_MEAL_TIME = "RECORD_MEAL_TIME";
    private static final String KEY_RECORD_NOTE = "RECORD_NOTE";

    public static NutriDatabaseHelper instance;

    public static final Companion companion = new Companion(null);

    public NutriDatabaseHelper(Context context) {
        super(context, DATABASE_NAME_EXT, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // These column lists must match the ones in onUpgrade, so that fresh and upgraded installs
        // end with the same tables. Every table uses the same ID_ descriptor; only TABLE_GLUCOSE
        // has the meal columns.
        e_2.b(db, TABLE_GLUCOSE, true, new d_2[]{new d_2(KEY_ID, p_2.a.a(p_2.c).a(p_2.d).a(p_2.e)), new d_2(KEY_GLUCOSE_LEVEL, p_2.a), new d_2(KEY_RECORD_DATE, p_2.b), new d_2(KEY_RECORD_TIME, p_2.b), new d_2(KEY_DATE_TIME, p_2.b), new d_2(KEY_MEAL_CONDITION, p_2.a), new d_2(KEY_MEAL_TIME, p_2.a), new d_2(KEY_RECORD_NOTE, p_2.b)});
        e_2.b(db, TABLE_CHOLESTEROL, true, new d_2[]{new d_2(KEY_ID, p_2.a.a(p_2.c).a(p_2.d).a(p_2.e)), new d_2(KEY_CHOLESTEROL_LEVEL, p_2.a), new d_2(KEY_RECORD_DATE, p_2.b), new d_2(KEY_RECORD_TIME, p_2.b), new d_2(KEY_DATE_TIME, p_2.b), new d_2(KEY_RECORD_NOTE, p_2.b)});
        e_2.b(db, TABLE_BLOOD_PRESSURE, true, new d_2[]{new d_2(KEY_ID, p_2.a.a(p_2.c).a(p_2.d).a(p_2.e)), new d_2(KEY_SYSTOLE, p_2.a), new d_2(KEY_DIASTOLE, p_2.a), new d_2(KEY_RECORD_DATE, p_2.b), new d_2(KEY_RECORD_TIME, p_2.b), new d_2(KEY_DATE_TIME, p_2.b), new d_2(KEY_RECORD_NOTE, p_2.b)});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // From any version below 2, only TABLE_BLOOD_PRESSURE is passed to e_2.b. TABLE_GLUCOSE
        // and TABLE_CHOLESTEROL are not touched in this branch.
        if (oldVersion < 2) {

            TableUtilsCall:
            e_2.b(db, TABLE_BLOOD_PRESSURE, true, new d_2[]{
                new d_2(KEY_ID, p_2.a.a(p_2.c).a(p_2.d).a(p_2.e)),
                new d_2(KEY_SYSTOLE, p_2.a),
                new d_2(KEY_DIASTOLE, p_2.a),
                new d_2(KEY_RECORD_DATE, p_2.b),
                new d_2(KEY_RECORD_TIME, p_2.b),
                new d_2(KEY_DATE_TIME, p_2.b),
                new d_2(KEY_RECORD_NOTE, p_2.b)
            });
        } else {
            // Every table goes through e_2.d before e_2.b is called. Keep this order, and keep
            // these column lists in step with onCreate.
            e_2.d(db, TABLE_GLUCOSE, true);
            e_2.d(db, TABLE_CHOLESTEROL, true);
            e_2.d(db, TABLE_BLOOD_PRESSURE, true);

            e_2.b(db, TABLE_GLUCOSE, true, new d_2[]{new d_2(KEY_ID, p_2.a.a(p_2.c).a(p_2.d).a(p_2.e)), new d_2(KEY_GLUCOSE_LEVEL, p_2.a), new d_2(KEY_RECORD_DATE, p_2.b), new d_2(KEY_RECORD_TIME, p_2.b), new d_2(KEY_DATE_TIME, p_2.b), new d_2(KEY_MEAL_CONDITION, p_2.a), new d_2(KEY_MEAL_TIME, p_2.a), new d_2(KEY_RECORD_NOTE, p_2.b)});
            e_2.b(db, TABLE_CHOLESTEROL, true, new d_2[]{new d_2(KEY_ID, p_2.a.a(p_2.c).a(p_2.d).a(p_2.e)), new d_2(KEY_CHOLESTEROL_LEVEL, p_2.a), new d_2(KEY_RECORD_DATE, p_2.b), new d_2(KEY_RECORD_TIME, p_2.b), new d_2(KEY_DATE_TIME, p_2.b), new d_2(KEY_RECORD_NOTE, p_2.b)});
            e_2.b(db, TABLE_BLOOD_PRESSURE, true, new d_2[]{new d_2(KEY_ID, p_2.a.a(p_2.c).a(p_2.d).a(p_2.e)), new d_2(KEY_SYSTOLE, p_2.a), new d_2(KEY_DIASTOLE, p_2.a), new d_2(KEY_RECORD_DATE, p_2.b), new d_2(KEY_RECORD_TIME, p_2.b), new d_2(KEY_DATE_TIME, p_2.b), new d_2(KEY_RECORD_NOTE, p_2.b)});
        }
    }

    public static final class Companion {
        public Companion(f_2 defaultConstructorMarker) {
        }
    }
}
