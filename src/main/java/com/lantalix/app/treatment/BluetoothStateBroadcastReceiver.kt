/*
 * Listens for Bluetooth adapter state broadcasts and hands each one to the constructor callback as
 * one of four State values. Intents with any other action are ignored.
 */
package com.lantalix.app.treatment

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BluetoothStateBroadcastReceiver(
    private val onBluetoothStateChanged: (state: State) -> Unit,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            onBluetoothStateChanged(
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)) {
                    BluetoothAdapter.STATE_ON -> State.TURNED_ON
                    BluetoothAdapter.STATE_OFF -> State.TURNED_OFF
                    BluetoothAdapter.STATE_TURNING_ON -> State.TURNING_ON
                    BluetoothAdapter.STATE_TURNING_OFF -> State.TURNING_OFF
                    else -> throw IllegalStateException("Bluetooth adapter state ${intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)} not handled.")
                }
            )
        }
    }

    enum class State {
        TURNED_ON, TURNED_OFF, TURNING_ON, TURNING_OFF
    }
}
