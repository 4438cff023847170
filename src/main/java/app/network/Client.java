/*
 * Api client that can be told to connect and can be given a ClientCallbacks object.
 */
package app.network;

import app.api.Api;
import app.client.ClientCallbacks;

public interface Client extends Api.ApiClient {
   void connect();

   void setCallbacks(ClientCallbacks callbacks);
}
