// Stand-in for com.google.firebase.database.core.Path (firebase-database, not served here):
// the child names from the database root down to one location.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

public class Path {

    private static final Path EMPTY_PATH = new Path("");

    public final List<String> pieces = new ArrayList<>();

    public Path(String pathString) {
        for (String piece : pathString.split("/")) {
            if (!piece.isEmpty()) {
                pieces.add(piece);
            }
        }
    }

    public static Path getEmptyPath() {
        return EMPTY_PATH;
    }

    public Path child(String childPathString) {
        return new Path(this + "/" + childPathString);
    }

    public boolean isEmpty() {
        return pieces.isEmpty();
    }

    @Override
    public String toString() {
        return isEmpty() ? "/" : "/" + String.join("/", pieces);
    }
}
