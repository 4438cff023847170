// Stands in for firebase-perf's com.google.firebase.perf.config.ConfigurationFlag (firebase-perf is not
// served here): a setting named by a device-cache key and a Remote Config key.
package com.google.firebase.perf.config;

public abstract class ConfigurationFlag<T> {
    protected String getDeviceCacheFlag() {
        return null;
    }

    protected String getRemoteConfigFlag() {
        return null;
    }
}
