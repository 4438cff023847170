/*
 * Updates the add-blood-pressure screen when an observed date or time value changes. The type code
 * tells whether the value is a DateLabel or a TimeRange. Each branch shows the value's text in a
 * binding view and copies its raw value into the activity's recordDate or recordTime, so those
 * fields match what is displayed. binding must be set before the first update arrives, or
 * onChanged throws an uninitialized-property exception.
 */
package app.bloodpressure.add;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.EditProfileBinding;

import app.datetime.DateLabel;
import app.datetime.TimeRange;

import id.talmenix.dmnutriassist.metabolics.bloodpressure.add.AddBloodPressureActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureObserver implements Observer {
    // 0 observes the selected date, any other value the selected time
    public final int type;
    public final AddBloodPressureActivity activity;

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                AddBloodPressureActivity addBloodPressureActivity = this.activity;
                // The cast assumes this observer is registered on a LiveData of DateLabel; any
                // other value type fails here with a ClassCastException.
                DateLabel dateLabel = (DateLabel) value;
                Intrinsics.checkNotNullParameter(addBloodPressureActivity, "this$0");
                EditProfileBinding editProfileBinding = addBloodPressureActivity.binding;
                if (editProfileBinding != null) {
                    editProfileBinding.thirdText.setText(dateLabel.text);
                    // Stores the raw value next to the displayed text, so the activity keeps the
                    // date it shows.
                    addBloodPressureActivity.recordDate = dateLabel.value;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                AddBloodPressureActivity addBloodPressureActivity2 = this.activity;
                // The cast assumes a LiveData of TimeRange, in the same way the date branch
                // assumes DateLabel.
                TimeRange timeRange = (TimeRange) value;
                Intrinsics.checkNotNullParameter(addBloodPressureActivity2, "this$0");
                EditProfileBinding editProfileBinding2 = addBloodPressureActivity2.binding;
                if (editProfileBinding2 != null) {
                    ((TextView) editProfileBinding2.fourthView).setText(timeRange.text);
                    addBloodPressureActivity2.recordTime = timeRange.value;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    public BloodPressureObserver(AddBloodPressureActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
