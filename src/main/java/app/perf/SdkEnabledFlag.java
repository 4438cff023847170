/*
 * Supplies the two keys for a Boolean configuration flag: one for the on-device cache and one for
 * remote config.
 */
package app.perf;

import com.google.firebase.perf.config.ConfigurationFlag;

public final class SdkEnabledFlag extends ConfigurationFlag<Boolean> {

    public static SdkEnabledFlag instance;

    public SdkEnabledFlag() {
        super();
    }

    @Override
    public String getDeviceCacheFlag() {
        // The device cache and remote config use different keys for the same flag.
        return "com.google.firebase.perf.SdkEnabled";
    }

    @Override
    public String getRemoteConfigFlag() {
        return "fpr_enabled";
    }
}
