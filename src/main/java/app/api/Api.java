/*
 * Groups the types used to create an API client: marker interfaces for the client and its options,
 * and an abstract builder that turns a context, looper, settings, options and connection listeners
 * into a client.
 */
package app.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

/**
 * The parts of an API: the client it builds, the options it takes and the builder that makes the
 * client from them.
 */
public final class Api {
    public interface ApiClient {
    }

    public interface ApiOptions {
    }

    public abstract static class AbstractClientBuilder {
        public abstract ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options, ApiConnection.ConnectionCallbacks callbacks, ApiConnection.ConnectionFailedListener failedListener);
    }
}
