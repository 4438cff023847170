/*
 * Creates the live data on the first getNotifyState call and returns that same instance
 * afterwards, so the diary and its dialogs share one signal.
 */
package app.listener;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Tells the glucose diary that a dialog closed: true after an edit or a delete was saved (the diary
 * then reloads), false when a dialog was cancelled.
 */
public final class DiaryActionListener extends ViewModel {

    private MutableLiveData<Boolean> notifyState;

    public final MutableLiveData<Boolean> getNotifyState() {
        if (notifyState == null) {
            notifyState = new MutableLiveData<>();
        }
        return notifyState;
    }
}
