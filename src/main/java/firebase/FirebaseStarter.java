/*
 * On each event, looks up the default FirebaseApp and asks it for its FirebaseConfig component.
 */
package firebase;

import events.EventSource;

public final class FirebaseStarter implements EventSource.Listener {
    @Override
    public void onEvent() {
        com.google.firebase.FirebaseApp app = com.google.firebase.FirebaseApp.getInstance();
        app.get(FirebaseConfig.class);
    }
}
