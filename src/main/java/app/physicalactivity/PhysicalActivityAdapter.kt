/*
 * Feeds a list of physical activities to a list or spinner view, inflating one row layout per row
 * and filling its name and description texts from the item at that position. Recycled rows come
 * back through convertView carrying a holder in their tag that caches the two looked-up text
 * views.
 */
package app.physicalactivity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import id.talmenix.dmnutriassist.R

class PhysicalActivityAdapter constructor(
    context: Context,
    val items: ArrayList<PhysicalActivityItem>
) : BaseAdapter() {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    class ItemViewHolder constructor(view: View) {
        val name: TextView = view.findViewById<View>(R.id.txt_name) as TextView
        val description: TextView = view.findViewById<View>(R.id.txt_desc) as TextView
    }

    override fun getCount(): Int {
        return this.items.size
    }

    /**
     * Returns null for every position, and getItemId returns 0, so only the position identifies a
     * row.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0L
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        lateinit var itemViewHolder: ItemViewHolder
        var view = convertView
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_spinner_physical_activity, parent, false)
            itemViewHolder = ItemViewHolder(view)
            view.tag = itemViewHolder
        } else {
            // Reuses the holder attached when this row was first inflated, avoiding repeated view
            // lookups.
            itemViewHolder = view.tag as ItemViewHolder
        }
        itemViewHolder.name.text = items[position].name
        itemViewHolder.description.text = items[position].description
        return view
    }
}
