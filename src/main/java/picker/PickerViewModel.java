/*
 * Both LiveData fields are final and created with the model, so observers can attach at once. They
 * stay empty until a picker posts.
 */
package picker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Date and time picked on the add-cholesterol screen. timeLiveData holds the time, dateLiveData the
 * date.
 */
public final class PickerViewModel extends ViewModel {

    public final MutableLiveData<PickerTimeRange> timeLiveData = new MutableLiveData<>();
    public final MutableLiveData<PickerDate> dateLiveData = new MutableLiveData<>();
}
