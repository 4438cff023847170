package app.perf;

import com.google.firebase.perf.config.ConfigurationFlag;

/**
 * Supplies the device-cache key and the remote-config key for a Double configuration flag read
 * through ConfigurationFlag.
 */
public final class TraceSamplingRateFlag extends ConfigurationFlag<Double> {

    public static TraceSamplingRateFlag instance;

    public TraceSamplingRateFlag() {
        super();
    }

    @Override
    public String getDeviceCacheFlag() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }

    @Override
    public String getRemoteConfigFlag() {
        return "fpr_vc_trace_sampling_rate";
    }
}
