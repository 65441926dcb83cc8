/*
 * Turns every broadcast into a callback with the current connectivity and ignores what the intent
 * carries.
 */
package com.lantalix.core.data.networking.connection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.lantalix.core.utils.extensions.isConnected

abstract class NetworkChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context is reported as disconnected.
        onNetworkConnectionChanged(context?.isConnected() ?: false)
    }

    protected abstract fun onNetworkConnectionChanged(isConnected: Boolean)
}
