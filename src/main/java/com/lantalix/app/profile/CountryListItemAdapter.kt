/*
 * Lists countries in a RecyclerView, showing each name and passing the tapped Country to the
 * listener.
 */
package com.lantalix.app.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.app.R
import com.lantalix.core.data.model.Country

class CountryListItemAdapter(
  countries: List<Country>,
  private val listener: (country: Country) -> Unit
) : RecyclerView.Adapter<CountryListItemAdapter.ViewHolder>() {
  /**
   * This list is public and replaceable, and the item count and binding read it directly, so a
   * caller that swaps it must notify the adapter for rows to refresh.
   */
  var dataSet: List<Country> = countries
  var hasFilterCondition: Boolean = false

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view: View =
      LayoutInflater.from(parent.context).inflate(R.layout.adapter_country_list_item, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.textView.text = dataSet[position].name
    // The tap reads dataSet when clicked, using the position captured at bind time.
    holder.itemView.setOnClickListener { listener(dataSet[position]) }
  }

  override fun getItemCount(): Int {
    return dataSet.size
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: TextView = itemView.findViewById(R.id.text_view_autocomplete_item)
  }

}
