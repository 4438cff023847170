package app.firebase;

import android.text.TextUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import p5.b_2;
import p5.d_2;
import p5.g_2;

import u5.h_2;
import u5.v_2;

import x5.e_2;
import x5.l_2;

public final class FirebaseDatabaseProvider {

    public final d_2 getDatabase() {
        final String url = "https://sample-db.example";
        Intrinsics.g(url, "url");
        FirebaseApp app = FirebaseApp.getInstance();
        FirebaseDatabase repo;
        // URL checks and the component lookup run under the FirebaseDatabase class lock. An empty
        // URL, or one whose path is not the root, throws b_2 before any lookup.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(url)) {
                throw new b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            com.google.android.gms.common.internal.f_2.i(app, "Provided FirebaseApp must not be null.");
            app.a();
            g_2 component = app.d.a(g_2.class);
            com.google.android.gms.common.internal.f_2.i(component, "Firebase Database component is not present.");
            e_2 parsedUrl = l_2.c(url);
            if (!parsedUrl.b.isEmpty()) {
                throw new b_2("Specified Database URL '" + url + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.b.toString());
            }
            repo = component.a(parsedUrl.a);
        }
        // repo.c is created at most once, under the repo's own lock, even when several callers
        // arrive together.
        synchronized (repo) {
            if (repo.c == null) {
                Objects.requireNonNull(repo.a);
                repo.c = v_2.a(repo.b, repo.a, repo);
            }
        }
        return new d_2(repo.c, h_2.p);
    }
}
