// Stand-in for com.google.firebase.database.core.DatabaseConfig (firebase-database, not served here):
// the settings of one FirebaseDatabase. The stand-in keeps everything in memory and has no settings.
package com.google.firebase.database.core;

public class DatabaseConfig {
}
