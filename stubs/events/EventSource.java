// Stands in for firebase-perf's com.google.firebase.perf.application.AppStateMonitor (firebase-perf is not
// served here), under the name the app uses: the source of app events and the listener told of them.
package events;

public class EventSource {
    public interface Listener {
        void onEvent();
    }
}
