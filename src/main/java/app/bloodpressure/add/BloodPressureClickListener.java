/*
 * Handles clicks on the add-blood-pressure screen. The type code fixed at construction picks the
 * action: close the activity, or open a date or time picker that starts on the current moment.
 * Each picker passes its result to the activity's dateTimeVM through DatePickerListener or
 * TimeSetListener. dateTimeVM must therefore be set before a picker button is clicked. If it is
 * null, the click throws an uninitialized-property exception and no dialog opens.
 */
package app.bloodpressure.add;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import app.glucose.picker.DatePickerListener;
import app.glucose.picker.TimeSetListener;

import app.datetime.AddBloodPressureViewModel;

import id.talmenix.dmnutriassist.metabolics.bloodpressure.add.AddBloodPressureActivity;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureClickListener implements View.OnClickListener {
    // 0 closes the screen, 1 opens the date picker, any other value opens the time picker
    public final int type;
    public final AddBloodPressureActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddBloodPressureActivity addBloodPressureActivity = this.activity;
                Intrinsics.checkNotNullParameter(addBloodPressureActivity, "this$0");
                addBloodPressureActivity.finish();
                return;
            case 1:
                AddBloodPressureActivity addBloodPressureActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(addBloodPressureActivity2, "this$0");
                AddBloodPressureViewModel addBloodPressureViewModel = addBloodPressureActivity2.dateTimeVM;
                if (addBloodPressureViewModel != null) {
                    Calendar calendar = Calendar.getInstance();
                    // A fresh Calendar gives the dialog today's year, month and day as its first
                    // selection, and the same Calendar is handed to DatePickerListener.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(addBloodPressureActivity2, new DatePickerListener(calendar, addBloodPressureViewModel), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    // Caps the selectable date at the current instant, so no day after today can
                    // be picked.
                    datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                    datePickerDialog.show();
                    return;
                }
                // Reached only when dateTimeVM is null. The helper throws, so the throw null after
                // it never runs; it only satisfies the compiler's need for every path to end.
                Intrinsics.throwUninitializedPropertyAccessException("dateTimeVM");
                throw null;
            default:
                AddBloodPressureActivity addBloodPressureActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(addBloodPressureActivity3, "this$0");
                AddBloodPressureViewModel addBloodPressureViewModel2 = addBloodPressureActivity3.dateTimeVM;
                if (addBloodPressureViewModel2 != null) {
                    Calendar calendar = Calendar.getInstance();
                    // The picker opens on the current time; the false argument shows a 12-hour
                    // clock.
                    new TimePickerDialog(addBloodPressureActivity3, new TimeSetListener(addBloodPressureViewModel2), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dateTimeVM");
                throw null;
        }
    }

    /**
     * type selects the branch in onClick, and activity is the screen that every branch acts on.
     */
    public BloodPressureClickListener(AddBloodPressureActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
