/*
 * Static holder with no locking: getInstance returns null until init runs, and a second init
 * replaces the store. Using the application context avoids holding on to an activity.
 */
package app.preferences;

import android.content.Context;

import app.storage.PreferenceStore;

/**
 * Holds the app's one PreferenceStore. init is called once at app start, before any screen
 * calls getInstance.
 */
public final class UserPreferences {

    private static PreferenceStore instance;

    public static void init(Context context) {
        instance = new PreferenceStore(context.getApplicationContext());
    }

    public static PreferenceStore getInstance() {
        return instance;
    }
}
