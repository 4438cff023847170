package app.perf;

import com.google.firebase.perf.config.ConfigurationFlag;

/**
 * Gives the device-cache key and the remote-config key for a Long configuration flag; it has a
 * foreground counterpart that differs only in these keys.
 */
public final class TraceEventCountBackgroundFlag extends ConfigurationFlag<Long> {

    public static TraceEventCountBackgroundFlag instance;

    public TraceEventCountBackgroundFlag() {
        super();
    }

    @Override
    public String getDeviceCacheFlag() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }

    @Override
    public String getRemoteConfigFlag() {
        return "fpr_rl_trace_event_count_bg";
    }
}
