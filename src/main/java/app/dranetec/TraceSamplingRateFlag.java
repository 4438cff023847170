package app.dranetec;

/**
 * Supplies two fixed key strings for the trace sampling rate. The instance field is never assigned
 * in this class.
 */
public final class TraceSamplingRateFlag extends androidx.activity.result.c_2 {

    public static TraceSamplingRateFlag instance;

    public TraceSamplingRateFlag() {
        super(3);
    }

    @Override
    public String a() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }

    @Override
    public String c() {
        return "fpr_vc_trace_sampling_rate";
    }
}
