/*
 * Creates one MutableLiveData the first time getNotifyState is called and returns that same object
 * afterwards, so every caller holding this ViewModel instance shares one notify state.
 */
package cholesterolnotify;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Told true after a cholesterol entry is edited or deleted and false when a dialog is cancelled;
 * the cholesterol diary observes it to reload its list.
 */
public final class CholesterolNotifyViewModel extends ViewModel {

    private MutableLiveData<Boolean> notifyState;

    public MutableLiveData<Boolean> getNotifyState() {
        if (notifyState == null) {
            notifyState = new MutableLiveData<>();
        }
        return notifyState;
    }
}
