/*
 * Both live data fields start empty, so observers see nothing until the first pick, and each new
 * pick replaces the previous value.
 */
package app.datetime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Date and time picked on the add-blood-pressure screen. TimeSetListener posts the time to
 * timeLiveData, DatePickerListener the date to dateLiveData; BloodPressureObserver shows both on the
 * screen.
 */
public final class AddBloodPressureViewModel extends ViewModel {

    public final MutableLiveData<TimeRange> timeLiveData = new MutableLiveData<>();
    public final MutableLiveData<DateLabel> dateLiveData = new MutableLiveData<>();
}
