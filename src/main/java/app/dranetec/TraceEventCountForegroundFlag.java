package app.dranetec;

/**
 * Supplies two fixed key strings for the foreground trace event count. The instance field is never
 * assigned in this class.
 */
public final class TraceEventCountForegroundFlag extends androidx.activity.result.c_2 {

    public static TraceEventCountForegroundFlag instance;

    public TraceEventCountForegroundFlag() {
        super(3);
    }

    @Override
    public String a() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }

    @Override
    public String c() {
        return "fpr_rl_trace_event_count_fg";
    }
}
