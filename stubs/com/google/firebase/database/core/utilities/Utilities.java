// Stand-in for com.google.firebase.database.core.utilities.Utilities (firebase-database, not served
// here): only parseUrl, which splits a database URL into its RepoInfo and Path.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

import java.net.URI;

public class Utilities {

    public static ParsedUrl parseUrl(String url) {
        URI uri = URI.create(url);
        ParsedUrl parsedUrl = new ParsedUrl();
        parsedUrl.repoInfo = new RepoInfo();
        parsedUrl.repoInfo.host = uri.getHost();
        parsedUrl.repoInfo.secure = "https".equals(uri.getScheme());
        // Here the namespace is always the first label of the host; the library can also take it
        // from an ns query parameter.
        parsedUrl.repoInfo.namespace = uri.getHost().split("\\.")[0];
        parsedUrl.path = new Path(uri.getPath());
        return parsedUrl;
    }
}
