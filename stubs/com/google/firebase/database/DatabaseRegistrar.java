// Stand-in for com.google.firebase.database.DatabaseRegistrar (firebase-database, not served here):
// registers FirebaseDatabaseComponent with every FirebaseApp. FirebaseApp finds it through the
// ComponentDiscoveryService meta-data in AndroidManifest.xml.
package com.google.firebase.database;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class DatabaseRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        // No dependencies are declared here. The library's component requires the FirebaseApp.
        return Collections.singletonList(
                Component.builder(FirebaseDatabaseComponent.class)
                        .factory(container -> new FirebaseDatabaseComponent())
                        .build());
    }
}
