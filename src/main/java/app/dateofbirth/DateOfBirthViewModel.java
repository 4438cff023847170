/*
 * One live data instance lives as long as the view model, so observers get the latest picked date
 * again after a configuration change.
 */
package app.dateofbirth;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the picked date of birth. DatePickerDismissListener sets it; the registration and edit
 * profile screens observe it.
 */
public final class DateOfBirthViewModel extends ViewModel {
    private final MutableLiveData<DateOfBirthData> dateOfBirthState = new MutableLiveData<>();

    public final MutableLiveData<DateOfBirthData> getDateOfBirthState() {
        return dateOfBirthState;
    }
}
