// Stands in for firebase-perf's com.google.firebase.perf.config.ConfigurationFlag (firebase-perf is not
// served here): a setting named by a device-cache key and a Remote Config key.
package com.google.firebase.perf.config;

public abstract class ConfigurationFlag<T> {
    protected abstract String getDeviceCacheFlag();

    protected abstract String getRemoteConfigFlag();
}
