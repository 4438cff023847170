/*
 * Declares the two callbacks through which a client reports connection success or failure.
 */
package app.api;

/**
 * Listeners told how connecting an API client went.
 */
public interface ApiConnection {
    interface ConnectionCallbacks {
        void onConnected();
    }

    interface ConnectionFailedListener {
        void onConnectionFailed();
    }
}
