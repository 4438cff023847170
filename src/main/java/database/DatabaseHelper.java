/*
 * getDatabase keeps one NutriDatabaseHelper in its static instance field and creates it on the
 * first call; the method is synchronized on this class, so two threads calling at once cannot both
 * create one.
 */
package database;

import android.content.Context;

import app.database.NutriDatabaseHelper;

/**
 * Hands out the app's single NutriDatabaseHelper, made on first use from the application context. Its
 * execute(task) runs a crud task with the open database.
 */
public final class DatabaseHelper {

    public static synchronized NutriDatabaseHelper getDatabase(Context context) {
        if (NutriDatabaseHelper.instance == null) {
            NutriDatabaseHelper.instance = new NutriDatabaseHelper(context.getApplicationContext());
        }
        return NutriDatabaseHelper.instance;
    }
}
