package app.dranetec;

/**
 * Supplies two fixed key strings for the SDK-enabled setting. The instance field is never assigned
 * in this class.
 */
public final class SdkEnabledFlag extends androidx.activity.result.c_2 {

    public static SdkEnabledFlag instance;

    public SdkEnabledFlag() {
        super(3);
    }

    @Override
    public String a() {
        return "com.google.firebase.perf.SdkEnabled";
    }

    @Override
    public String c() {
        return "fpr_enabled";
    }
}
