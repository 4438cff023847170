// Stand-in for com.google.firebase.database.core.RepoManager (firebase-database, not served here):
// creates the Repo that holds a FirebaseDatabase's data.
package com.google.firebase.database.core;

import com.google.firebase.database.FirebaseDatabase;

public class RepoManager {

    /**
     * config and database go unused here; the library builds its Repo from them.
     */
    public static Repo createRepo(DatabaseConfig config, RepoInfo info, FirebaseDatabase database) {
        return new Repo(info);
    }
}
