/*
 * Turns phone-state broadcasts into a single callback. Subclasses implement
 * onIncomingCallReceived, which runs when a phone-state change reports the ringing state.
 */
package com.lantalix.app.treatment.treatment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager

/**
 * Listens to android.intent.action.PHONE_STATE and reports a ringing phone.
 */
abstract class PhoneCallReceiver : BroadcastReceiver() {

    abstract fun onIncomingCallReceived()

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        // A missing state extra compares unequal to the ringing constant, so nothing fires.
        if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_RINGING) {
            onIncomingCallReceived()
        }
    }
}
