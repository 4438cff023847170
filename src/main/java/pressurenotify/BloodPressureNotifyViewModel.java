/*
 * Holds one Boolean LiveData shared by the screens that change blood pressure entries and the
 * diary that observes them.
 */
package pressurenotify;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Told true after a blood pressure entry is edited or deleted and false when a dialog is cancelled;
 * the blood pressure diary observes it to reload its list.
 */
public final class BloodPressureNotifyViewModel extends ViewModel {

    private MutableLiveData<Boolean> notifyState;

    public MutableLiveData<Boolean> getNotifyState() {
        // The LiveData is created lazily on the first call. Every later call returns that same
        // instance, so all observers share it.
        if (notifyState == null) {
            notifyState = new MutableLiveData<>();
        }
        return notifyState;
    }
}
