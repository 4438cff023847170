/*
 * Runs once when the app process starts, before any activity's onCreate: it sets up
 * UserPreferences with this application, then initializes Firebase.
 */
package id.talmenix.dmnutriassist;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import app.preferences.UserPreferences;

public class DMNutriAssistApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UserPreferences.init(this);
        FirebaseApp.initializeApp(this);
    }
}
