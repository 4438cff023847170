// Stand-in for com.google.firebase.database.DatabaseException (firebase-database, not served here):
// thrown for a database URL or setting that cannot be used.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
