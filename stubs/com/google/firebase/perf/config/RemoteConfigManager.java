// Stands in for firebase-perf's com.google.firebase.perf.config.RemoteConfigManager (firebase-perf is not
// served here): only the two outcomes of a fetch-and-activate that the app's RemoteConfigListener forwards.
package com.google.firebase.perf.config;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigManager {
    public final Map<String, String> fetchedValues = new HashMap<>();
    public final Map<String, String> allRcConfigMap = new HashMap<>();
    public long firebaseRemoteConfigLastFetchTimestampMs = -1L;

    // Fetch and activate succeeded: the fetched values become the ones in use.
    public static void onFetchAndActivateSuccess(RemoteConfigManager manager, Boolean activated) {
        manager.allRcConfigMap.clear();
        manager.allRcConfigMap.putAll(manager.fetchedValues);
    }

    // Fetch failed: the last fetch counts as never made, so the next call fetches again.
    public static void onFetchFailure(RemoteConfigManager manager, Exception e) {
        manager.firebaseRemoteConfigLastFetchTimestampMs = 0L;
    }
}
