// Stand-in for com.google.firebase.perf.FirebasePerfRegistrar (firebase-perf, not served here):
// registers the performance component (firebase.FirebaseConfig) with every FirebaseApp. FirebaseApp
// finds it through the ComponentDiscoveryService meta-data in AndroidManifest.xml.
package com.google.firebase.perf;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

import firebase.FirebaseConfig;

public class FirebasePerfRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        // This factory takes nothing from the container; the library's registrar declares and
        // pulls in its dependencies.
        return Collections.singletonList(
                Component.builder(FirebaseConfig.class)
                        .factory(container -> new FirebaseConfig())
                        .build());
    }
}
