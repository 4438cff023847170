/*
 * Builds the Api client by creating a ClientImpl from the context, looper, client settings and
 * connection listeners. The options argument must be a NoOptions, or the cast fails.
 */
package app.network;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

import app.api.Api;
import app.api.ApiConnection;
import app.client.ClientImpl;

public final class ClientFactory extends Api.AbstractClientBuilder {
   @Override
   public final Api.ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options, ApiConnection.ConnectionCallbacks callbacks, ApiConnection.ConnectionFailedListener failedListener) {
      NoOptions noOptions = (NoOptions)options;
      return new ClientImpl(context, looper, settings, callbacks, failedListener);
   }
}
