package picker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Date and time picked on the add-cholesterol screen. liveData holds the time, dateLiveData the
 * date.
 */
public final class PickerViewModel extends ViewModel {

    public final MutableLiveData<PickerTimeRange> liveData = new MutableLiveData<>();
    public final MutableLiveData<PickerDate> dateLiveData = new MutableLiveData<>();
}
