// Stand-in for com.google.firebase.database.core.Repo (firebase-database, not served here): holds the
// data of one database in memory as a tree of maps (child name -> value or map of children). A stored
// ServerValue.TIMESTAMP placeholder is replaced by the time of the write, in milliseconds.
package com.google.firebase.database.core;

import com.google.firebase.database.ServerValue;

import java.util.Map;
import java.util.TreeMap;

public class Repo {

    public final RepoInfo repoInfo;
    private final Map<String, Object> root = new TreeMap<>();

    public Repo(RepoInfo repoInfo) {
        this.repoInfo = repoInfo;
    }

    public synchronized void setValue(Path path, Object value) {
        // The placeholder gets this device's clock time, and everything stays in this in-memory
        // tree; with the real database, writes go to the server and the server fills in its own
        // time.
        Object resolved = resolveServerValues(value, System.currentTimeMillis());
        Map<String, Object> node = root;
        for (int i = 0; i < path.pieces.size() - 1; i++) {
            Object child = node.get(path.pieces.get(i));
            if (!(child instanceof Map)) {
                child = new TreeMap<String, Object>();
                node.put(path.pieces.get(i), child);
            }
            node = (Map<String, Object>) child;
        }
        node.put(path.pieces.get(path.pieces.size() - 1), resolved);
    }

    /** The value stored at path: a map of its children, a leaf value, or null when nothing is there. */
    public synchronized Object getValue(Path path) {
        Object node = root;
        for (String piece : path.pieces) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(piece);
        }
        return node;
    }

    private static Object resolveServerValues(Object value, long now) {
        if (ServerValue.TIMESTAMP.equals(value)) {
            return now;
        }
        if (value instanceof Map) {
            Map<String, Object> resolved = new TreeMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                resolved.put(entry.getKey(), resolveServerValues(entry.getValue(), now));
            }
            return resolved;
        }
        return value;
    }
}
