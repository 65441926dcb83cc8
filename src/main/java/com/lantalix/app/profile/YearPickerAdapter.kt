/*
 * Shows a fixed array of year strings in a RecyclerView, with one year highlighted as selected.
 * The adapter holds the selection in selectedValue. A click stores the new year, asks RecyclerView
 * to rebind the old and new rows so each restyles itself from selectedValue, and then passes the
 * year to the listener.
 */
package com.lantalix.app.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.app.R
import com.lantalix.core.utils.extensions.rootBackground

class YearPickerAdapter(
    private val years: Array<String>,
    private var selectedValue: String?,
    private val listener: (String) -> Unit
) : RecyclerView.Adapter<YearPickerAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.text_view_autocomplete_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_year_picker_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are recycled, so both branches below set the style and background on every bind;
        // without the else branch a reused row could keep the gray highlight.
        val style = if (selectedValue == years[position]) R.style.TextXBoldLarge else R.style.CaptionMediumLarge

        with(holder.textView) {
            setTextAppearance(style)
            // Set after setTextAppearance so this fixed colour wins over any colour the style
            // applies.
            setTextColor(context.getColor(R.color.blue_1100))
            text = years[position]
        }

        if (selectedValue == years[position]) {
            holder.itemView.isSelected = true
            holder.itemView.rootBackground(R.color.gray, radiusResId = R.dimen.radius_s)
        }
        else {
            holder.itemView.isSelected = false
            holder.itemView.background = null
        }

        holder.itemView.setOnClickListener {
            // Redraw both the previously selected and the newly selected item
            val lastSelectedIndex = years.lastIndexOf(selectedValue)
            // Updated before the notify calls so both rebinds see the new selection.
            selectedValue = years[position]
            notifyItemChanged(lastSelectedIndex)
            notifyItemChanged(position)
            listener.invoke(years[position])
        }
    }

    /**
     * Returns the first index whose year equals selectedValue, or -1 when none matches, as with a
     * null selection.
     */
    fun getSelectedItemPosition(): Int {
        for (i in years.indices) {
            if (years[i] == selectedValue) {
                return i
            }
        }
        return -1
    }

    override fun getItemCount(): Int = years.size
}
