/*
 * Shows DeviceViewModelItem rows in a RecyclerView through ListAdapter, which diffs each submitted
 * list against the previous one and updates only the rows that changed. Each row is a data-bound
 * layout. The item becomes the binding's viewModel, and the holder sets the artwork and type label
 * that depend on DeviceType.
 */
package com.lantalix.app.settings.devices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantalix.app.R
import com.lantalix.app.databinding.AboutLantalixDeviceSerialNumberBinding

class DevicesAdapter : ListAdapter<DeviceViewModelItem, DevicesAdapter.DevicesViewHolder>(object : DiffUtil.ItemCallback<DeviceViewModelItem>() {
    /**
     * Rows count as the same device when their ids match, so a re-sorted list moves rows instead
     * of recreating them.
     */
    override fun areItemsTheSame(oldItem: DeviceViewModelItem, newItem: DeviceViewModelItem): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Data class equality compares every constructor value, including context. A change to any of
     * them rebinds the row.
     */
    override fun areContentsTheSame(oldItem: DeviceViewModelItem, newItem: DeviceViewModelItem): Boolean {
        return oldItem == newItem
    }
}) {

    inner class DevicesViewHolder(private val devicesItemBinding: AboutLantalixDeviceSerialNumberBinding)
        : RecyclerView.ViewHolder(devicesItemBinding.root) {

        fun bind(serialDeviceViewModelItem: DeviceViewModelItem) {
            devicesItemBinding.viewModel = serialDeviceViewModelItem

            // Each DeviceType value has its own branch, so a new type needs its own artwork and
            // label here.
            when (serialDeviceViewModelItem.type) {
                DeviceType.CONTROL_UNIT -> {
                    devicesItemBinding.deviceIllustration.setImageResource(R.drawable.img_control_unit)
                    devicesItemBinding.deviceTypeLabel.setText(R.string.about_control_unit)
                }
                DeviceType.MOUTHPIECE -> {
                    devicesItemBinding.deviceIllustration.setImageResource(R.drawable.img_mouth_piece)
                    devicesItemBinding.deviceTypeLabel.setText(R.string.about_device)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevicesViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val devicesItemBinding: AboutLantalixDeviceSerialNumberBinding = AboutLantalixDeviceSerialNumberBinding
                .inflate(LayoutInflater.from(parent.context),
                        parent,
                        false)
        return DevicesViewHolder(devicesItemBinding)
    }

    override fun onBindViewHolder(holder: DevicesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
