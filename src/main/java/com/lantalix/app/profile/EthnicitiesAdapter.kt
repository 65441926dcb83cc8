/*
 * Shows a single-choice list of ethnicity strings. The row equal to selectedValue gets a check
 * icon and bold style, and every other row gets an empty circle and caption style. Selection is
 * tracked by string value rather than position, and starts from the constructor value, which may
 * be null for none. A tap updates selectedValue, has the adapter rebind the previously selected
 * row, restyles the tapped row in place, and reports the string to the listener.
 */
package com.lantalix.app.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.app.R
import com.lantalix.core.utils.extensions.setDrawableStart

class EthnicitiesAdapter(
  private val ethnicities: Array<String>,
  private var selectedValue: String?,
  private val listener: (ethnicity: String) -> Unit
) : RecyclerView.Adapter<EthnicitiesAdapter.ViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view: View =
      LayoutInflater.from(parent.context).inflate(R.layout.adapter_ethnicity_item, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val (drawableId, textStyle) =
      if (selectedValue == ethnicities[position]) {
        Pair(
          first = R.drawable.ic_check_circle_green100_small,
          second = R.style.TextXBoldLarge
        )
      } else
        Pair(
          first = R.drawable.ic_circle_not_checked_blue,
          second = R.style.CaptionMediumLarge
        )
    holder.textView.setDrawableStart(
      AppCompatResources.getDrawable(holder.textView.context, drawableId)
    )
    holder.textView.setTextAppearance(textStyle)
    holder.textView.text = ethnicities[position]
    holder.itemView.setOnClickListener {
      // Refresh the previously selected row, then mark this one as selected
      val previousSelectedPosition = ethnicities.lastIndexOf(selectedValue)
      selectedValue = ethnicities[position]
      notifyItemChanged(previousSelectedPosition)
      holder.textView.setDrawableStart(
        AppCompatResources.getDrawable(
          holder.textView.context, R.drawable.ic_check_circle_green100_small
        )
      )
      holder.textView.setTextAppearance(R.style.TextXBoldLarge)
      listener(ethnicities[position])
    }
  }

  override fun getItemCount(): Int {
    return ethnicities.size
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: TextView = itemView.findViewById(R.id.text_view_autocomplete_item)
  }

}
