/*
 * A click handler for the add-blood-glucose screen that runs one of several actions chosen by the
 * code fixed at construction. Codes 0 and 1 open a date or time dialog that starts at the current
 * moment and reports the user's choice through picker listeners that are given the activity's
 * shared date-time model. Codes 2 to 7 pass a timing or meal option id to the activity. Any other
 * code closes the screen.
 */
package app.glucose.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import app.glucose.picker.DatePickerListener;
import app.glucose.picker.TimeSetListener;

import id.talmenix.dmnutriassist.R;
import id.talmenix.dmnutriassist.metabolics.glucose.add.AddBloodGlucoseActivity;


import java.util.Calendar;
import java.util.Date;

public final class GlucoseClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and never changes, so each listener always performs the same
     * action.
     */
    public final int action;
    public final AddBloodGlucoseActivity activity;

    public GlucoseClickListener(AddBloodGlucoseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                DateTimeModel model = activity.modelDateTime;
                Calendar calendar = Calendar.getInstance();
                // The same calendar starts the dialog at today's date and is handed to the
                // listener, which receives the picked date along with the model.
                DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerListener(calendar, model),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // No dates in the future
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
                return;
            }
            case 1: {
                DateTimeModel model = activity.modelDateTime;
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                // The false argument asks for a 12-hour clock with AM/PM rather than 24-hour
                // display.
                new TimePickerDialog(activity, new TimeSetListener(model), hour, minute, false).show();
                return;
            }
            // Codes 2 and 3 choose the before or after timing option, and codes 4 to 7 choose
            // breakfast, lunch, dinner or snack.
            case 2:
                activity.selectTiming(R.id.opt_before);
                return;
            case 3:
                activity.selectTiming(R.id.opt_after);
                return;
            case 4:
                activity.selectMeal(R.id.opt_breakfast);
                return;
            case 5:
                activity.selectMeal(R.id.opt_lunch);
                return;
            case 6:
                activity.selectMeal(R.id.opt_dinner);
                return;
            case 7:
                activity.selectMeal(R.id.opt_snack);
                return;
            // Every code outside 0 to 7, negative ones included, ends the activity.
            default:
                activity.finish();
                return;
        }
    }
}
