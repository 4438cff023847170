package app.firebase;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseDatabaseProvider {

    public final DatabaseReference getReference() {
        final String url = "https://sample-db.example";
        Intrinsics.checkParameterIsNotNull(url, "url");
        FirebaseApp app = FirebaseApp.getInstance();
        FirebaseDatabase database;
        // URL checks and the component lookup run under the FirebaseDatabase class lock. An empty
        // URL, or one whose path is not the root, throws DatabaseException before any lookup.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(url)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            Preconditions.checkNotNull(app, "Provided FirebaseApp must not be null.");
            app.getName(); // throws once the app is deleted
            FirebaseDatabaseComponent component = app.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(url);
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + url + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.path.toString());
            }
            database = component.get(parsedUrl.repoInfo);
        }
        // database.repo is created at most once, under the database's own lock, even when several
        // callers arrive together.
        synchronized (database) {
            if (database.repo == null) {
                Objects.requireNonNull(database.repoInfo);
                database.repo = RepoManager.createRepo(database.config, database.repoInfo, database);
            }
        }
        return new DatabaseReference(database.repo, Path.getEmptyPath());
    }
}
