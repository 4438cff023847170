package app.perf;

import com.google.firebase.perf.config.ConfigurationFlag;

/**
 * Gives the device-cache key and the remote-config key for a Long configuration flag; it has a
 * background counterpart that differs only in these keys.
 */
public final class TraceEventCountForegroundFlag extends ConfigurationFlag<Long> {

    public static TraceEventCountForegroundFlag instance;

    public TraceEventCountForegroundFlag() {
        super();
    }

    @Override
    public String getDeviceCacheFlag() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }

    @Override
    public String getRemoteConfigFlag() {
        return "fpr_rl_trace_event_count_fg";
    }
}
