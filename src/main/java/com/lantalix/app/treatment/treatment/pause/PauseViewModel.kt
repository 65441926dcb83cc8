/*
 * Exposes the BLE state manager's connection state as LiveData for the pause dialog, which closes
 * itself on TREATMENT_STOPPED.
 */
package com.lantalix.app.treatment.treatment.pause

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.lantalix.core.ble.ExciteOsaBleStateManager
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.enums.ConnectionState

class PauseViewModel(
    val preferenceManager: PreferenceManager,
    bleStateManager: ExciteOsaBleStateManager
): ViewModel() {
    /**
     * Identity mapping: each emitted state passes through unchanged.
     */
    var connectionState: LiveData<ConnectionState> = Transformations.map(bleStateManager.bleState) { it }
}
