/*
 * Fragment helpers send start, pause and stop commands to TreatmentService as intents carrying an
 * action string, and a Bit helper tests whether now falls within its date span.
 */
package com.lantalix.app.treatment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.lantalix.core.data.networking.model.Bit
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.core.utils.date.toTimestamp

// ------ TREATMENT SERVICE CONTROLS ------

fun Fragment.pauseTreatmentService() {
    // requireActivity throws if the fragment is not attached, so these must be called while it is.
    val activity = requireActivity()
    val serviceIntent = Intent(activity, TreatmentService::class.java)
    serviceIntent.action = "ACTION_PAUSE_BLE_SERVICE"
    activity.startService(serviceIntent)
}

fun Fragment.stopTreatmentService() {
    val activity = requireActivity()
    // Stop is skipped while the activity is finishing or destroyed; start and pause have no such
    // guard.
    if (!activity.isFinishing && !activity.isDestroyed) {
        val serviceIntent = Intent(activity, TreatmentService::class.java)
        serviceIntent.action = "ACTION_STOP_BLE_SERVICE"
        activity.startService(serviceIntent)
    }
}

fun Fragment.startTreatmentService(isFirmwareUpdate: Boolean) {
    val activity = requireActivity()
    val serviceIntent = Intent(activity, TreatmentService::class.java)
    serviceIntent.action = if (isFirmwareUpdate) {
        "ACTION_START_FIRMWARE_UPDATE_BLE_SERVICE"
    } else {
        "ACTION_START_BLE_SERVICE"
    }
    activity.startService(serviceIntent)
}

// ------ BIT EXTENSIONS ------

fun Bit.isTreatmentToday(): Boolean {
    val start = startDate.toTimestamp()
    val finish = finishDate.toTimestamp()
    val now = DateTimeUtils.now()
    // Both ends are inclusive; if start is after finish the range is empty and the result is
    // false.
    return now in start..finish
}
