/*
 * Defines the SQLite schema for glucose, cholesterol and blood pressure readings on top of Anko's
 * ManagedSQLiteOpenHelper. onCreate builds all three tables on a fresh database, and onUpgrade
 * either adds the blood pressure table or drops and rebuilds all three. The column lists are
 * written out again in each method, so a column added in one place must be added in the others.
 * Each table pairs an auto-incrementing integer key with text date, time and date-time columns and
 * a text note.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import kotlin.Pair;

import org.jetbrains.anko.db.DatabaseKt;
import org.jetbrains.anko.db.ManagedSQLiteOpenHelper;
import org.jetbrains.anko.db.SqlTypesKt;

public final class NutriDatabaseHelper extends ManagedSQLiteOpenHelper {
    private static final String DATABASE_NAME = "DMNutriAssistDB.db";
    /**
     * Android compares this with the version stored in the database file and calls onUpgrade when
     * the stored one is lower, so a file stored at version 1 reaches the oldVersion < 2 branch.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * These table names are shared by onCreate and both onUpgrade branches.
     */
    private static final String TABLE_GLUCOSE = "TABLE_GLUCOSE";
    private static final String TABLE_CHOLESTEROL = "TABLE_CHOLESTEROL";
    private static final String TABLE_BLOOD_PRESSURE = "TABLE_BLOOD_PRESSURE";

    /**
     * The same key column name is used in all three tables.
     */
    private static final String KEY_ID = "ID_";
    private static final String KEY_GLUCOSE_LEVEL = "GLUCOSE_LEVEL";
    private static final String KEY_CHOLESTEROL_LEVEL = "CHOLESTEROL_LEVEL";
    private static final String KEY_SYSTOLE = "SYSTOLE";
    private static final String KEY_DIASTOLE = "DIASTOLE";
    private static final String KEY_RECORD_DATE = "RECORD_DATE";
    private static final String KEY_RECORD_TIME = "RECORD_TIME";
    private static final String KEY_DATE_TIME = "RECORD_DATE_TIME";
    /**
     * The meal condition and meal time columns exist only in the glucose table, both as INTEGER.
     */
    private static final String KEY_MEAL_CONDITION = "RECORD_MEAL_CONDITION";
    private static final String KEY_MEAL_TIME = "RECORD_MEAL_TIME";
    private static final String KEY_RECORD_NOTE = "RECORD_NOTE";

    public static NutriDatabaseHelper instance;

    /**
     * A null cursor factory makes the platform use its default cursors.
     */
    public NutriDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The true flag makes createTable skip a table that already exists. The id column combines
        // INTEGER, PRIMARY KEY, AUTOINCREMENT and UNIQUE.
        DatabaseKt.createTable(db, TABLE_GLUCOSE, true, new Pair[]{new Pair(KEY_ID, SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT()).plus(SqlTypesKt.getUNIQUE())), new Pair(KEY_GLUCOSE_LEVEL, SqlTypesKt.getINTEGER()), new Pair(KEY_RECORD_DATE, SqlTypesKt.getTEXT()), new Pair(KEY_RECORD_TIME, SqlTypesKt.getTEXT()), new Pair(KEY_DATE_TIME, SqlTypesKt.getTEXT()), new Pair(KEY_MEAL_CONDITION, SqlTypesKt.getINTEGER()), new Pair(KEY_MEAL_TIME, SqlTypesKt.getINTEGER()), new Pair(KEY_RECORD_NOTE, SqlTypesKt.getTEXT())});
        // The cholesterol table has a single integer level and no meal columns.
        DatabaseKt.createTable(db, TABLE_CHOLESTEROL, true, new Pair[]{new Pair(KEY_ID, SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT()).plus(SqlTypesKt.getUNIQUE())), new Pair(KEY_CHOLESTEROL_LEVEL, SqlTypesKt.getINTEGER()), new Pair(KEY_RECORD_DATE, SqlTypesKt.getTEXT()), new Pair(KEY_RECORD_TIME, SqlTypesKt.getTEXT()), new Pair(KEY_DATE_TIME, SqlTypesKt.getTEXT()), new Pair(KEY_RECORD_NOTE, SqlTypesKt.getTEXT())});
        // Blood pressure stores systole and diastole as two separate integer columns.
        DatabaseKt.createTable(db, TABLE_BLOOD_PRESSURE, true, new Pair[]{new Pair(KEY_ID, SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT()).plus(SqlTypesKt.getUNIQUE())), new Pair(KEY_SYSTOLE, SqlTypesKt.getINTEGER()), new Pair(KEY_DIASTOLE, SqlTypesKt.getINTEGER()), new Pair(KEY_RECORD_DATE, SqlTypesKt.getTEXT()), new Pair(KEY_RECORD_TIME, SqlTypesKt.getTEXT()), new Pair(KEY_DATE_TIME, SqlTypesKt.getTEXT()), new Pair(KEY_RECORD_NOTE, SqlTypesKt.getTEXT())});
    }

    /**
     * Example: a file stored at version 1 opened with version 2 gives oldVersion 1, so only the
     * blood pressure table is created and rows already in the glucose and cholesterol tables stay
     * as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // From any version below 2, only TABLE_BLOOD_PRESSURE is passed to createTable. TABLE_GLUCOSE
        // and TABLE_CHOLESTEROL are not touched in this branch.
        if (oldVersion < 2) {

            // Because of the true flag, this does nothing if the blood pressure table is already
            // present. The columns match the blood pressure definition in onCreate.
            DatabaseKt.createTable(db, TABLE_BLOOD_PRESSURE, true, new Pair[]{
                new Pair(KEY_ID, SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT()).plus(SqlTypesKt.getUNIQUE())),
                new Pair(KEY_SYSTOLE, SqlTypesKt.getINTEGER()),
                new Pair(KEY_DIASTOLE, SqlTypesKt.getINTEGER()),
                new Pair(KEY_RECORD_DATE, SqlTypesKt.getTEXT()),
                new Pair(KEY_RECORD_TIME, SqlTypesKt.getTEXT()),
                new Pair(KEY_DATE_TIME, SqlTypesKt.getTEXT()),
                new Pair(KEY_RECORD_NOTE, SqlTypesKt.getTEXT())
            });
        } else {
            // Every table goes through dropTable before createTable is called. Keep this order, and keep
            // these column lists in step with onCreate.
            DatabaseKt.dropTable(db, TABLE_GLUCOSE, true);
            // Dropping removes every stored row in these tables, so readings do not survive this
            // branch.
            DatabaseKt.dropTable(db, TABLE_CHOLESTEROL, true);
            DatabaseKt.dropTable(db, TABLE_BLOOD_PRESSURE, true);

            // The rebuilt tables start empty, with the same definitions as in onCreate.
            DatabaseKt.createTable(db, TABLE_GLUCOSE, true, new Pair[]{new Pair(KEY_ID, SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT()).plus(SqlTypesKt.getUNIQUE())), new Pair(KEY_GLUCOSE_LEVEL, SqlTypesKt.getINTEGER()), new Pair(KEY_RECORD_DATE, SqlTypesKt.getTEXT()), new Pair(KEY_RECORD_TIME, SqlTypesKt.getTEXT()), new Pair(KEY_DATE_TIME, SqlTypesKt.getTEXT()), new Pair(KEY_MEAL_CONDITION, SqlTypesKt.getINTEGER()), new Pair(KEY_MEAL_TIME, SqlTypesKt.getINTEGER()), new Pair(KEY_RECORD_NOTE, SqlTypesKt.getTEXT())});
            DatabaseKt.createTable(db, TABLE_CHOLESTEROL, true, new Pair[]{new Pair(KEY_ID, SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT()).plus(SqlTypesKt.getUNIQUE())), new Pair(KEY_CHOLESTEROL_LEVEL, SqlTypesKt.getINTEGER()), new Pair(KEY_RECORD_DATE, SqlTypesKt.getTEXT()), new Pair(KEY_RECORD_TIME, SqlTypesKt.getTEXT()), new Pair(KEY_DATE_TIME, SqlTypesKt.getTEXT()), new Pair(KEY_RECORD_NOTE, SqlTypesKt.getTEXT())});
            DatabaseKt.createTable(db, TABLE_BLOOD_PRESSURE, true, new Pair[]{new Pair(KEY_ID, SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT()).plus(SqlTypesKt.getUNIQUE())), new Pair(KEY_SYSTOLE, SqlTypesKt.getINTEGER()), new Pair(KEY_DIASTOLE, SqlTypesKt.getINTEGER()), new Pair(KEY_RECORD_DATE, SqlTypesKt.getTEXT()), new Pair(KEY_RECORD_TIME, SqlTypesKt.getTEXT()), new Pair(KEY_DATE_TIME, SqlTypesKt.getTEXT()), new Pair(KEY_RECORD_NOTE, SqlTypesKt.getTEXT())});
        }
    }
}
