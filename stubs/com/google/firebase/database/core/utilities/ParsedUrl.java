// Stand-in for com.google.firebase.database.core.utilities.ParsedUrl (firebase-database, not served
// here): a database URL split into the database it names and the path inside it.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

public final class ParsedUrl {

    public RepoInfo repoInfo;
    public Path path;
}
