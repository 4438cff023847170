/*
 * Both live data fields start empty until the first pick, and each pick replaces the previous
 * value, so observers only ever see the latest date and time.
 */
package app.glucose.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Date and time picked on the add-glucose screen. TimeSetListener posts the time to
 * timeLiveData, DatePickerListener the date to dateLiveData; GlucoseObserver shows both on the
 * screen.
 */
public final class DateTimeModel extends ViewModel {

    public final MutableLiveData<GlucoseData> timeLiveData = new MutableLiveData<>();
    public final MutableLiveData<GlucoseEntry> dateLiveData = new MutableLiveData<>();
}
