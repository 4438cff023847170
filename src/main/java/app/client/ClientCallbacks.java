package app.client;

/**
 * Receives what a connected client reports.
 */
public interface ClientCallbacks {
}
