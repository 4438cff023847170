/*
 * Client that keeps its construction arguments and, when connect() is called, marks itself
 * connected and reports success at once through the connection callbacks, with no work in between.
 * Callbacks passed to setCallbacks are only stored.
 */
package app.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

import app.api.ApiConnection;
import app.network.Client;

/**
 * The client ClientFactory builds: it keeps what it was built with and tells the connection
 * callbacks once connect() is called.
 */
public class ClientImpl implements Client {
    public final Context context;
    public final Looper looper;
    public final ClientSettings settings;
    public final ApiConnection.ConnectionCallbacks connectionCallbacks;
    public final ApiConnection.ConnectionFailedListener failedListener;
    public ClientCallbacks callbacks;
    public boolean connected;

    public ClientImpl(Context context, Looper looper, ClientSettings settings, ApiConnection.ConnectionCallbacks connectionCallbacks, ApiConnection.ConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }

    @Override
    public void connect() {
        // The flag is set before onConnected runs, so a callback that reads connected already sees
        // true.
        connected = true;
        connectionCallbacks.onConnected();
    }

    @Override
    public void setCallbacks(ClientCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
