/*
 * Stores float, long and string values in a private SharedPreferences file that is opened lazily
 * on a background executor. Each put first makes sure the preferences are loaded. If they are not,
 * it asks loadPrefs to open them with the Firebase application context and returns false while
 * they are still missing. That is usual on the first call, because loading runs asynchronously.
 */
package app.perf;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;

public class SharedPrefsStore {

    public static SharedPrefsStore instance;

    public final ExecutorService executor;

    /**
     * Marked volatile so that a value set on the executor thread is seen by callers on other
     * threads.
     */
    public volatile SharedPreferences prefs;

    public final Context getAppContext() {

        // null when the default app has not been initialized
        try {
            // This first call only checks that the default app exists; its result is discarded.
            com.google.firebase.FirebaseApp.getInstance();
        } catch (IllegalStateException ignored) {
            return null;
        }

        return com.google.firebase.FirebaseApp.getInstance().getApplicationContext();
    }

    public boolean putFloat(String key, float value) {
        if (prefs == null) {
            loadPrefs(getAppContext());
            // loadPrefs only queues the work, so prefs is often still null here, and the value is
            // then dropped and false returned.
            if (prefs == null) {
                return false;
            }
        }

        // apply writes asynchronously, so true means the edit was queued, not that it reached
        // disk.
        this.prefs.edit().putFloat(key, value).apply();
        return true;
    }

    public boolean putLong(String key, long value) {
        if (prefs == null) {
            loadPrefs(getAppContext());
            if (prefs == null) {
                return false;
            }
        }

        this.prefs.edit().putLong(key, value).apply();
        return true;
    }

    /**
     * A null value removes the key instead of storing null.
     */
    public boolean putString(String key, String value) {
        if (prefs == null) {
            loadPrefs(getAppContext());
            if (prefs == null) {
                return false;
            }
        }

        (value == null ? this.prefs.edit().remove(key) : this.prefs.edit().putString(key, value)).apply();
        return true;
    }

    public SharedPrefsStore(ExecutorService executor) {
        this.executor = executor;
    }

    public synchronized void loadPrefs(Context context) {
        // A null context, which getAppContext returns when there is no default app, queues nothing
        // and leaves prefs null.
        if (this.prefs == null && context != null) {
            this.executor.execute(() -> {
                // Checked again on the executor because several loads can be queued before the
                // first one sets prefs.
                if (this.prefs == null) {
                    this.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                }
            });
        }
    }
}
