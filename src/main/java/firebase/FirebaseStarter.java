package firebase;

import config.Defaults;
import events.EventSource;

public final class FirebaseStarter implements EventSource.Listener {
    @Override
    public void onEvent() {
        Defaults defaults = FirebaseConfig.defaults;
        // getInstance throws if the default app has not been set up. None of the values read here
        // are stored.
        com.google.firebase.FirebaseApp app = com.google.firebase.FirebaseApp.getInstance();
        FirebaseConfig firebaseConfig = app.get(FirebaseConfig.class);
    }
}
