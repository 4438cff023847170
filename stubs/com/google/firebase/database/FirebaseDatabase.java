// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database, not served here):
// one database, found by its RepoInfo; its Repo is created on first use by the caller
// (app.firebase.FirebaseDatabaseProvider).
package com.google.firebase.database;

import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoInfo;

public class FirebaseDatabase {

    public final RepoInfo repoInfo;
    public final DatabaseConfig config;
    public Repo repo;

    FirebaseDatabase(RepoInfo repoInfo, DatabaseConfig config) {
        this.repoInfo = repoInfo;
        this.config = config;
    }
}
