/*
 * Passes the outcome of a remote config fetch-and-activate task to the wrapped
 * RemoteConfigManager: success hands on the activation Boolean, and failure hands on the
 * exception.
 */
package app.perf;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements OnSuccessListener, OnFailureListener {

    public final RemoteConfigManager manager;

    public RemoteConfigListener(RemoteConfigManager remoteConfigManager, int unused) {
        this.manager = remoteConfigManager;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to Boolean, so this listener must be attached only to a task whose
        // result is a Boolean.
        RemoteConfigManager.onFetchAndActivateSuccess(this.manager, (Boolean) result);
    }

    @Override
    public void onFailure(Exception e) {
        RemoteConfigManager.onFetchFailure(this.manager, e);
    }
}
