/*
 * Lists scanned Bluetooth devices by their upper-cased names and marks the device whose name
 * equals selectedKey with a check icon and a bolder text style. A tap stores that device in
 * selectedKey and selectedValue. It then asks the adapter to rebind the previously selected row,
 * which returns that row to the unchecked look, and styles the tapped row directly.
 */
package com.lantalix.app.treatment.connection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.app.R
import com.lantalix.core.data.model.BluetoothModel
import com.lantalix.core.utils.extensions.setDrawableEnd

class MultipleDevicesAdapter(private val devices: ArrayList<BluetoothModel>, var selectedKey: String? = null) :
        RecyclerView.Adapter<MultipleDevicesAdapter.ViewHolder>() {

    /**
     * This is set only by a tap, so a selectedKey passed to the constructor leaves it null.
     */
    var selectedValue: BluetoothModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_device_scan_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (devices.isEmpty()) return
        var drawable = R.drawable.ic_circle_not_checked_blue_large
        var style = R.style.CaptionMediumLarge
        if (selectedKey == devices[position].name) {
            drawable = R.drawable.ic_check_circle_green100_medium
            style = R.style.TextXBoldLarge
        }
        holder.textView.setDrawableEnd(AppCompatResources.getDrawable(holder.textView.context, drawable))
        holder.textView.setTextAppearance(style)
        holder.textView.text = devices[position].name.uppercase()
        holder.itemView.setOnClickListener {
            // The old row is found by name before selectedKey changes; it is the last row with
            // that name, and the tapped row is restyled in place instead of being rebound.
            val selectedIndex = devices.map { it.name }.lastIndexOf(selectedKey)
            selectedKey = devices[position].name
            selectedValue = devices[position]
            notifyItemChanged(selectedIndex)
            holder.textView.setDrawableEnd(AppCompatResources.getDrawable(holder.textView.context, R.drawable.ic_check_circle_green100_medium))
            holder.textView.setTextAppearance(R.style.TextXBoldLarge)
        }
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.text_view_item)
    }
}
