/*
 * Holds one device's values, already formatted as strings, and builds from them the bold-keyed
 * texts a list row shows. Everything is computed once in init from the constructor values. Which
 * value lands in label1 to label4 depends on type: control units get manufacture date, firmware
 * and UDI, while mouthpieces get use-before date, manufacture date and UDI. As a data class, its
 * equality compares only the constructor values, not the derived labels.
 */
package com.lantalix.app.settings.devices.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.annotation.StringRes
import com.lantalix.app.R

data class DeviceViewModelItem(
        private val context: Context,
        val id: String,
        val type: DeviceType,
        private val serialNumber: String,
        private val firstUsedDate: String?,
        private val lastUsedDate: String?,
        private val expirationDate: String?,
        private val manufactureDate: String?,
        private val alternativelyFormattedManufactureDate: String?,
        private val firmwareVersion: String?
) {

    companion object {
        /**
         * These are the fixed leading parts of the UDI built by generateUdi, one per device type,
         * plus the marker placed before the date.
         */
        private const val CONTROL_UNIT_ID_PART = "(01) 5060627480024 (21)"
        private const val MOUTH_PIECE_ID_PART = "(01) 5060627480017 (21)"
        private const val MANUFACTURE_DATE_PART = "(11)"
    }

    val deviceId: SpannableString
    val label1: SpannableString
    val label2: SpannableString?
    val label3: SpannableString
    val label4: SpannableString?

    init {
        // The key text depends on type, but the value is always id, and only the key is bold. For
        // a key "K" and id "42" the text is "K 42", with character 0 to 1 bold.
        deviceId = context.getString(if (type == DeviceType.CONTROL_UNIT) R.string.devices_bluetooth_id else R.string.devices_serial_number).let { label ->
            SpannableString("$label $id").apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, label.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }

        label1 = if (type == DeviceType.CONTROL_UNIT) {
            manufactureDate.orUnknown().toKeyValueSpannable(R.string.devices_manufacturing_date)
        } else {
            expirationDate.orUnknown().toKeyValueSpannable(R.string.devices_use_before)
        }

        // label2 and label4 are null for the type that has no such row.
        label2 = if (type == DeviceType.CONTROL_UNIT) {
            firmwareVersion.orUnknown().toKeyValueSpannable(R.string.fragment_devices_firmware_version)
        } else {
            null
        }

        label3 = if (type == DeviceType.CONTROL_UNIT) {
            generateUdi().toKeyValueSpannable(R.string.devices_udi)
        } else {
            manufactureDate.orUnknown().toKeyValueSpannable(R.string.devices_manufacturing_date)
        }

        label4 = if (type != DeviceType.CONTROL_UNIT) {
            generateUdi().toKeyValueSpannable(R.string.devices_udi)
        } else {
            null
        }
    }

    /**
     * Only null is replaced; an empty string is kept as it is.
     */
    private fun String?.orUnknown(): String = this ?: context.getString(R.string.devices_unknown)

    // UDI: fixed product part, the device's serial (control unit) or id, then the manufacture date
    private fun generateUdi(): String {
        val udiIdPart = if (type == DeviceType.CONTROL_UNIT) {
            CONTROL_UNIT_ID_PART
        } else {
            MOUTH_PIECE_ID_PART
        }

        // Control units use serialNumber and mouthpieces use id. A null reformatted manufacture
        // date becomes the unknown text. For example, a control unit with serial "S1" and date "D"
        // ends with "S1 (11) D" after its product part.
        return "$udiIdPart ${if (type == DeviceType.CONTROL_UNIT) serialNumber else id} $MANUFACTURE_DATE_PART ${alternativelyFormattedManufactureDate.orUnknown()}"
    }

    private fun String.toKeyValueSpannable(@StringRes keyStringResourceId: Int): SpannableString {
        val key = context.getString(keyStringResourceId)
        // Key and value are separated by two spaces, and the bold span covers only the key, from 0
        // to key.length.
        return SpannableString("$key  $this").apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, key.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
}
