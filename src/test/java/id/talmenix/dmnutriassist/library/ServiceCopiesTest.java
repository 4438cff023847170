/*
 * Checks small library types directly, one test per type, with no Android runtime: a token result
 * builder, a client factory with its options singleton, two provider holders, performance config
 * flag names with a remote config listener, and an elastic interpolator. Each test builds its own
 * objects, so the tests share no state and can run in any order.
 */
package id.talmenix.dmnutriassist.library;

import static org.junit.Assert.*;

import com.google.firebase.perf.config.RemoteConfigManager;

import org.junit.Test;

import animation.ElasticInterpolator;
import app.api.ApiConnection;
import app.auth.*;
import app.client.ClientImpl;
import app.di.*;
import app.perf.*;
import app.network.*;

public class ServiceCopiesTest {
    @Test
    public void tokenResult() {
        TokenResult.TokenResultBuilder b = new TokenResult.TokenResultBuilder();
        b.token = "t";
        // Building before the expiration timestamp is set fails, and the message names the missing
        // property.
        Exception e = assertThrows(IllegalStateException.class, b::build);
        assertEquals("Missing required properties: tokenExpirationTimestamp", e.getMessage());
        AuthResult r = b.setTokenExpirationTimestamp(0x100000002L).build();
        // Two builds from the same builder state give equal results with equal hash codes;
        // changing the response code afterwards makes the next build differ.
        assertEquals(r, b.build());
        assertEquals(r.hashCode(), b.build().hashCode());
        b.responseCode = AuthResult.ResponseCode.OK;
        assertNotEquals(r, b.build());
    }

    @Test
    public void clientFactoryAndNoOptions() {
        ApiConnection.ConnectionCallbacks cb = () -> { };
        ClientFactory f = new ClientFactory();
        // With NoOptions the factory passes the callbacks object unchanged to the ClientImpl it
        // makes; any other options object fails the cast.
        assertSame(cb, ((ClientImpl) f.buildClient(null, null, null, NoOptions.INSTANCE, cb, null)).connectionCallbacks);
        assertThrows(ClassCastException.class, () -> f.buildClient(null, null, null, "other", cb, null));
        // A new NoOptions equals the shared INSTANCE and hashes the same, so either can be used.
        assertEquals(NoOptions.INSTANCE, new NoOptions());
        assertEquals(NoOptions.INSTANCE.hashCode(), new NoOptions().hashCode());
    }

    @Test
    public void providers() {
        assertTrue(AlternateProvider.AlternateProviderHolder.INSTANCE.get() instanceof AlternateComponent);
        assertTrue(DefaultProvider.DefaultProviderHolder.INSTANCE.get() instanceof DefaultComponent);
        // Each get on a fresh DefaultProvider returns a new object, not a cached one.
        assertNotSame(new DefaultProvider().get(), new DefaultProvider().get());
    }

    @Test
    public void configFlagsAndRemoteConfigListener() {
        assertEquals("com.google.firebase.perf.SdkEnabled fpr_enabled fpr_rl_trace_event_count_bg fpr_rl_trace_event_count_fg fpr_vc_trace_sampling_rate",
                String.join(" ", new SdkEnabledFlag().getDeviceCacheFlag(), new SdkEnabledFlag().getRemoteConfigFlag(),
                        new TraceEventCountBackgroundFlag().getRemoteConfigFlag(), new TraceEventCountForegroundFlag().getRemoteConfigFlag(),
                        new TraceSamplingRateFlag().getRemoteConfigFlag()));
        RemoteConfigManager m = new RemoteConfigManager();
        m.fetchedValues.put("fpr_enabled", "true");
        RemoteConfigListener l = new RemoteConfigListener(m, 0);
        // A successful fetch moves the fetched value into the active config map.
        l.onSuccess(true);
        assertEquals("true", m.allRcConfigMap.get("fpr_enabled"));
        l.onFailure(new Exception());
        // A failed fetch leaves the last-fetch timestamp at the zero it started with.
        assertEquals(0L, m.firebaseRemoteConfigLastFetchTimestampMs);
    }

    @Test
    public void elasticInterpolator() {
        ElasticInterpolator i = new ElasticInterpolator(0.2, 20.0);
        assertEquals(0f, i.getInterpolation(0f), 1e-6);
        // An input of 0.157 gives about 1.46, so the curve overshoots past 1.
        assertEquals(1.46f, i.getInterpolation(0.157f), 0.01);
    }
}
