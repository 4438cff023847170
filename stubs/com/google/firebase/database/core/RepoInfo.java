// Stand-in for com.google.firebase.database.core.RepoInfo (firebase-database, not served here):
// which database a URL names (host, scheme, namespace).
package com.google.firebase.database.core;

import java.util.Objects;

public final class RepoInfo {

    public String host;
    public boolean secure;
    public String namespace;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RepoInfo)) {
            return false;
        }
        RepoInfo other = (RepoInfo) o;
        return secure == other.secure && Objects.equals(host, other.host) && Objects.equals(namespace, other.namespace);
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, secure, namespace);
    }

    @Override
    public String toString() {
        return "http" + (secure ? "s" : "") + "://" + host;
    }
}
