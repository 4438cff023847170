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
     * 0, 1 or 2, set by the constructor, and it must match the runtime type of target, since
     * onTimeSet casts on it.
     */
    val kind: Int
    val target: Any

    constructor(b1: AddBloodPressureViewModel) {
        this.kind = 0
        this.target = b1
    }

    constructor(b1: PickerViewModel) {
        this.kind = 1
        this.target = b1
    }

    constructor(b1: DateTimeModel) {
        this.kind = 2
        this.target = b1
    }

    /**
     * "$hour:$minute" is not zero-padded, so it is parsed and re-formatted to get two digits. For
     * example, 9 and 5 give "9:5", which becomes "09:05". Locale.US keeps the digits ASCII
     * whatever the device locale is.
     */
    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
        when (kind) {
            0-> {
                val b1 = this.target as AddBloodPressureViewModel
                // The same picked time is written as both the shown text and the stored value.
                b1.liveData.setValue(
                    TimeRange(
                        SimpleDateFormat("HH:mm", Locale.US)
                            .format(SimpleDateFormat("HH:mm", Locale.US).parse("$hour:$minute") as Date),
                        SimpleDateFormat("HH:mm", Locale.US)
                            .format(SimpleDateFormat("HH:mm", Locale.US).parse("$hour:$minute") as Date),
                    )
                )

            }
            1-> {
                val b1 = this.target as PickerViewModel
                b1.liveData.setValue(
                    PickerTimeRange(
                        SimpleDateFormat("HH:mm", Locale.US)
                            .format(SimpleDateFormat("HH:mm", Locale.US).parse("$hour:$minute")!!),
                        SimpleDateFormat("HH:mm", Locale.US)
                            .format(SimpleDateFormat("HH:mm", Locale.US).parse("$hour:$minute")!!),
                    )
                )
            }
            else-> {
                val b1 = this.target as DateTimeModel
                b1.liveData.setValue(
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
