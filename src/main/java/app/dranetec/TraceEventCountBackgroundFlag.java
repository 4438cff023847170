package app.dranetec;

/**
 * Supplies two fixed key strings for the background trace event count. The instance field is never
 * assigned in this class.
 */
public final class TraceEventCountBackgroundFlag extends androidx.activity.result.c_2 {

    public static TraceEventCountBackgroundFlag instance;

    public TraceEventCountBackgroundFlag() {
        super(3);
    }

    @Override
    public String a() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }

    @Override
    public String c() {
        return "fpr_rl_trace_event_count_bg";
    }
}
