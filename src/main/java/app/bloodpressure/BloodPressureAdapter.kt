/*
 * Shows blood pressure readings grouped under date headers in a RecyclerView. Each DiaryItem's
 * viewType picks the row kind: 0 builds a date header from a DateHeaderItem, and 1 builds a
 * reading card from a BloodPressure. Cards are highlighted when a reading reaches a high limit.
 * Their edit and delete buttons pass the reading and the view model to click listeners.
 */
package app.bloodpressure

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.diary.DateViewHolder
import app.glucose.diary.DateHeaderItem
import app.glucose.diary.DiaryItem
import ui.clicks.DispatchClickListener
import app.snackbar.DateFormatHelper
import app.util.view.textColor
import id.talmenix.dmnutriassist.R
import id.talmenix.dmnutriassist.app.db.model.BloodPressure
import rules.BloodPressureRules
import pressurenotify.BloodPressureNotifyViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BloodPressureAdapter(
    private val items: List<DiaryItem>,
    private val viewModel: BloodPressureNotifyViewModel
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size
    /**
     * The item's viewType must be 0 or 1, or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null

        val inflater = LayoutInflater.from(parent.context)
        viewHolder = when(viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.item_header_date, parent, false)
                DateViewHolder(view)
            }
            1 -> {
                val view = inflater.inflate(R.layout.item_card_tekanan_darah, parent, false)
                BloodPressureViewHolder(view)
            }
            else -> throw RuntimeException("No such viewType")
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            0 -> {
                val viewHolder = (holder as DateViewHolder)
                // Items of type 0 must carry a DateHeaderItem; any other data type throws
                // ClassCastException.
                val data = (items[position].data as DateHeaderItem)
                viewHolder.tvDate.text = DateFormatHelper.format(viewHolder.itemView.context, data.dateValue)
            }
            1 -> {
                val viewHolder = (holder as BloodPressureViewHolder)
                val data = items[position].data as BloodPressure

                // A null systole throws here. The card stays plain only when both values are under
                // their high limits. Both branches set the background, text colour and indicator,
                // so a recycled card never keeps the last row's highlight.
                if ((data.systole!! < BloodPressure.SYSTOLE_LIMIT_HIGH) && (BloodPressureRules.diastolicValue(data) < BloodPressure.DIASTOLE_LIMIT_HIGH)) {
                    viewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(viewHolder.itemView.context, android.R.color.white))
                    viewHolder.valueText.textColor = ContextCompat.getColor(viewHolder.itemView.context, R.color.colorResource3)
                    viewHolder.indicator.visibility = View.GONE
                } else {
                    viewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.colorCard4))
                    viewHolder.valueText.textColor = ContextCompat.getColor(viewHolder.itemView.context, R.color.colorResource6)
                    viewHolder.indicator.visibility = View.VISIBLE
                }

                viewHolder.recordTimeText.text = data.recordTime.toString()
                viewHolder.valueText.text = "${data.systole}/${data.diastole}"
                // The label is recordTime, a bar, then recordDate turned from year-month-day into
                // unpadded day/month/two-digit year. A recordDate not in that form makes parse
                // throw.
                viewHolder.dateText.text = "${data.recordTime}|${SimpleDateFormat("d/M/yy", Locale.US).format(
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(data.recordDate.toString()) as Date)}"
                // An empty note shows the placeholder string.
                viewHolder.noteText.text = if (data.recordNote.isEmpty()) viewHolder.itemView.context.getString(R.string.txt_no_note) else data.recordNote

                // A new listener is attached on every bind, replacing the one a recycled holder
                // had.
                viewHolder.btnExpandCard.setOnClickListener(DispatchClickListener(viewHolder))

                // One listener type serves both buttons, told apart by the last argument: 1 here
                // and 0 for delete.
                viewHolder.editButton.setOnClickListener(BloodPressureClickListener(viewHolder, data, viewModel, 1))

                viewHolder.deleteButton.setOnClickListener(BloodPressureClickListener(viewHolder, data, viewModel, 0))
            }
        }
    }
}
