/*
 * Acts as the time-picker callback for three different view models, remembering which one it was
 * built with as an integer tag plus an untyped reference. Each constructor fixes the tag, and
 * onTimeSet switches on it to cast the target back and set a two-field value object whose fields
 * both hold the same normalized time.
 */
package app.glucose.picker

import android.app.TimePickerDialog
import android.widget.TimePicker

import app.datetime.AddBloodPressureViewModel
import app.datetime.TimeRange
import picker.PickerTimeRange
import picker.PickerViewModel
import app.glucose.ui.DateTimeModel
import app.glucose.ui.GlucoseData

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes the picked time, formatted as HH:mm, into the live data of one of three models chosen by [kind].
 */
class TimeSetListener : TimePickerDialog.OnTimeSetListener {
    /**
     * Set only by the constructors: 0 for AddBloodPressureViewModel, 1 for PickerViewModel, 2 for
     * DateTimeModel, and onTimeSet treats anything not 0 or 1 as the last.
     */
    val kind: Int
    val target: Any

    constructor(viewModel: AddBloodPressureViewModel) {
        this.kind = 0
        this.target = viewModel
    }

    constructor(viewModel: PickerViewModel) {
        this.kind = 1
        this.target = viewModel
    }

    constructor(viewModel: DateTimeModel) {
        this.kind = 2
        this.target = viewModel
    }

    /**
     * Hour and minute are joined unpadded and reparsed so the formatter pads them: hour 7 and
     * minute 5 give "7:5", which parses and formats back as "07:05".
     */
    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
        when (kind) {
            0-> {
                val viewModel = this.target as AddBloodPressureViewModel
                // The same picked time is written as both the shown text and the stored value.
                viewModel.timeLiveData.setValue(
                    TimeRange(
                        SimpleDateFormat("HH:mm", Locale.US)
                            .format(SimpleDateFormat("HH:mm", Locale.US).parse("$hour:$minute") as Date),
                        SimpleDateFormat("HH:mm", Locale.US)
                            .format(SimpleDateFormat("HH:mm", Locale.US).parse("$hour:$minute") as Date),
                    )
                )

            }
            // Same conversion as the first branch, but a null parse result fails on the non-null
            // assertion instead of on the cast.
            1-> {
                val viewModel = this.target as PickerViewModel
                viewModel.timeLiveData.setValue(
                    PickerTimeRange(
                        SimpleDateFormat("HH:mm", Locale.US)
                            .format(SimpleDateFormat("HH:mm", Locale.US).parse("$hour:$minute")!!),
                        SimpleDateFormat("HH:mm", Locale.US)
                            .format(SimpleDateFormat("HH:mm", Locale.US).parse("$hour:$minute")!!),
                    )
                )
            }
            else-> {
                // Reached for every kind other than 0 and 1, so this cast depends on the
                // DateTimeModel constructor having set the tag to 2.
                val viewModel = this.target as DateTimeModel
                viewModel.timeLiveData.setValue(
                    GlucoseData(
                        SimpleDateFormat("HH:mm", Locale.US)
                            .format(SimpleDateFormat("HH:mm", Locale.US).parse("$hour:$minute")!!),
                        SimpleDateFormat("HH:mm", Locale.US)
                            .format(SimpleDateFormat("HH:mm", Locale.US).parse("$hour:$minute")!!),
                    )
                )
            }
        }
    }
}
