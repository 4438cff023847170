/*
 * One listener class serves three screens. The constructor overload fixes both kind and the target
 * model, and onDateSet formats the day once and wraps it in the type that this model's date live
 * data holds. The calendar passed in is moved to the picked day, so the caller's calendar is left
 * holding that day.
 */
package app.glucose.picker;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.datetime.AddBloodPressureViewModel;
import app.datetime.DateLabel;
import picker.PickerDate;
import picker.PickerViewModel;
import app.glucose.ui.DateTimeModel;
import app.glucose.ui.GlucoseEntry;

/**
 * Writes the picked date into the date live data of one of the add screens' models, chosen by
 * kind like TimeSetListener: 0 blood pressure, 1 cholesterol, 2 glucose. The value is stored as
 * yyyy-MM-dd and shown as dd/MM/yyyy, as the edit dialogs show it.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Only the constructors set kind and target, so the two always agree; the casts in onDateSet
     * rely on that.
     */
    public final int kind;
    public final Calendar calendar;
    public final Object target;

    public DatePickerListener(Calendar calendar, AddBloodPressureViewModel target) {
        this.kind = 0;
        this.calendar = calendar;
        this.target = target;
    }

    public DatePickerListener(Calendar calendar, PickerViewModel target) {
        this.kind = 1;
        this.calendar = calendar;
        this.target = target;
    }

    public DatePickerListener(Calendar calendar, DateTimeModel target) {
        this.kind = 2;
        this.calendar = calendar;
        this.target = target;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Both strings are formatted from one getTime value, so label and value always name the
        // same day.
        calendar.set(year, month, dayOfMonth);
        String label = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime());
        String value = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
        // The constructors only produce kinds 0, 1 and 2, so the switch needs no default branch.
        switch (kind) {
            case 0:
                ((AddBloodPressureViewModel) target).dateLiveData.setValue(new DateLabel(label, value));
                break;
            case 1:
                ((PickerViewModel) target).dateLiveData.setValue(new PickerDate(label, value));
                break;
            case 2:
                ((DateTimeModel) target).dateLiveData.setValue(new GlucoseEntry(label, value));
                break;
        }
    }
}
