/*
 * Shows a flat list of diary items as two kinds of rows: date headers and glucose record cards.
 * Each item's viewType picks both the layout in onCreateViewHolder and the branch in
 * onBindViewHolder. So code 0 must carry DateHeaderItem data and code 1 must carry Glucose data.
 */
package app.diary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.glucose.diary.DateHeaderItem
import app.glucose.diary.DiaryItem
import app.listener.DiaryActionListener
import ui.clicks.DispatchClickListener
import app.snackbar.DateFormatHelper
import app.util.view.textColor
import id.talmenix.dmnutriassist.R
import id.talmenix.dmnutriassist.app.db.model.Glucose
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Items are read straight from the list passed in, and nothing here calls a notify method, so the
 * caller must notify the adapter after changing that list.
 */
class GlucoseDiaryAdapter(
    private val items: List<DiaryItem>,
    private val listener: DiaryActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemViewType(position: Int): Int {
        // RecyclerView passes this code back to onCreateViewHolder and exposes it as
        // holder.itemViewType during binding.
        return items[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any code other than 0 or 1 throws, so a new row kind needs a branch here and in
        // onBindViewHolder.
        return when (viewType){
            // date header row
            0 -> {
                val view = inflater.inflate(R.layout.item_header_date, parent, false)
                DateViewHolder(view)
            }
            // glucose record row
            1 -> {
                val view = inflater.inflate(R.layout.item_card_glucose_diary, parent, false)
                GlucoseViewHolder(view)
            }
            else -> throw RuntimeException("No such viewType")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below assume the item's data class matches its type code; a mismatch throws
        // ClassCastException.
        when (holder.itemViewType){
            0 -> {
                val header = holder as DateViewHolder
                val data = items[position].data as DateHeaderItem
                header.tvDate.text = DateFormatHelper.format(header.itemView.context, data.dateValue)
            }
            1 -> {
                val viewHolder = holder as GlucoseViewHolder
                val data = items[position].data as Glucose

                // The inclusive range counts as normal: 70 and 199 get a white card with no
                // warning, while 69 or 200 get the alternate colours and a visible warning. Both
                // branches set all three properties, so a recycled card never keeps the previous
                // record's look.
                if (data.glucoseLevel!! in 70 ..199){
                    viewHolder.glucoseCard.setCardBackgroundColor(ContextCompat.getColor(viewHolder.itemView.context, android.R.color.white))
                    viewHolder.txtGlucoseLevel.textColor = ContextCompat.getColor(viewHolder.itemView.context, R.color.colorResource3)
                    viewHolder.glucoseWarning.visibility = View.GONE
                }else{
                    viewHolder.glucoseCard.setCardBackgroundColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.colorCard4))
                    viewHolder.txtGlucoseLevel.textColor = ContextCompat.getColor(viewHolder.itemView.context, R.color.colorResource6)
                    viewHolder.glucoseWarning.visibility = View.VISIBLE
                }

                // For condition 1 and meal time 0 this reads "<time> | <txt_after>
                // <txt_breakfast>". Unhandled codes give an empty word but leave the separators in
                // place. Both codes go through toString().toInt(), so they must print as integers.
                viewHolder.txtGlucoseDiary.text = "${data.recordTime} | " +
                                when(data.recordMealCondition.toString().toInt()){
                                    0 -> {
                                        viewHolder.itemView.context.getString(R.string.txt_before)
                                    }
                                    1 -> {
                                        viewHolder.itemView.context.getString(R.string.txt_after)
                                    }
                                    else -> ""
                                } + " " + when(data.recordMealTime.toString().toInt()){
                    0 -> {
                        viewHolder.itemView.context.getString(R.string.txt_breakfast)
                    }
                    1 -> {
                        viewHolder.itemView.context.getString(R.string.txt_lunch)
                    }
                    2 -> {
                        viewHolder.itemView.context.getString(R.string.txt_dinner)
                    }
                    3 -> {
                        viewHolder.itemView.context.getString(R.string.txt_snacking_time)
                    }
                    else -> ""
                }

                viewHolder.txtGlucoseLevel.text = data.glucoseLevel.toString()
                // The stored date is parsed as yyyy-MM-dd and shown as d/M/yy, without leading
                // zeros or century. Locale.US keeps parsing and digits independent of the device
                // locale. A string in any other form makes parse throw ParseException.
                viewHolder.txtTimeAndDate.text = "${data.recordTime} | ${SimpleDateFormat("d/M/yy", Locale.US).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(data.recordDate.toString()) as Date)}"
                // An empty note shows the txt_no_note placeholder rather than a blank line.
                viewHolder.txtNote.text = if (data.recordNote.isNotEmpty()) data.recordNote else viewHolder.itemView.context.getString(R.string.txt_no_note)

                // Set behavior in button of a glucose diary record row
                viewHolder.btnExpandCard.setOnClickListener(
                    DispatchClickListener(
                        viewHolder
                    )
                )
                // Listeners are reassigned on every bind, so a recycled button acts on this row's
                // record rather than the one bound before. Delete passes action 0 and update passes
                // action 1.
                viewHolder.btnDeleteDiary.setOnClickListener(
                    DiaryItemClickListener(viewHolder, data, listener, 0)
                )
                viewHolder.btnUpdateDiary.setOnClickListener(
                    DiaryItemClickListener(
                        viewHolder,
                        data,
                        listener,
                        1
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // The count includes header rows as well as records.
        return items.size
    }
}
