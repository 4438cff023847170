/*
 * An observer that copies changed values onto the add-blood-glucose screen. Type 0 treats each
 * value as a date entry and any other type as a time entry, showing its label in the matching text
 * view and storing its value on the activity for later use.
 */
package app.glucose.ui;

import app.binding.GlucoseBinding;

import androidx.lifecycle.Observer;

import id.talmenix.dmnutriassist.metabolics.glucose.add.AddBloodGlucoseActivity;

public final class GlucoseObserver implements Observer<Object> {
    public final int type;
    public final AddBloodGlucoseActivity activity;

    public GlucoseObserver(AddBloodGlucoseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                // A type-0 observer given a value of another class fails here with a
                // ClassCastException, and a null value fails on the label read.
                GlucoseEntry entry = (GlucoseEntry) value;
                GlucoseBinding binding = activity.binding;
                binding.dateText.setText(entry.label);
                activity.recordDate = entry.value;
                return;
            }
            // Every type other than 0, not just 1, takes this time branch.
            default: {
                GlucoseData data = (GlucoseData) value;
                GlucoseBinding binding = activity.binding;
                binding.timeText.setText(data.label);
                activity.recordTime = data.value;
                return;
            }
        }
    }
}
