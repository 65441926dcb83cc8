/*
 * Turns BLE connection callbacks into ExciteOsaBleStateManager connection states and drives the
 * device conversation through CommandManager. Once the device is ready, it requests the version
 * and then the status. When isDeviceConnected becomes true, the init observer verifies firmware
 * and mouthpiece with the server, optionally fetching the mouthpiece id first. The result then
 * starts periodic status polling, stops at FW_UPDATE_DONE, or forces a disconnect. A disconnect
 * cancels polling and the command queue, and during treatment it reports stopped treatment data.
 */
package com.lantalix.core.ble

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import com.lantalix.core.data.model.FirmwareVersionTracker
import com.lantalix.core.data.model.MouthpieceIdTracker
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.model.MouthpieceVerificationResponse
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.TreatmentRepository
import com.lantalix.core.enums.ConnectionState
import com.lantalix.core.enums.ConnectionState.*
import com.lantalix.core.enums.MouthpieceState
import com.lantalix.core.utils.extensions.setValueSafe
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import no.nordicsemi.android.ble.observer.ConnectionObserver

class ExciteOsaBleConnectionManager(
    private val commandManager: CommandManager,
    private val treatmentRepository: TreatmentRepository,
    private val preferenceManager: PreferenceManager,
    private val stateManager: ExciteOsaBleStateManager,
) : ConnectionObserver, CoroutineScope {

    companion object {
        /**
         * Delay in milliseconds between status requests in the polling loop, so a status request
         * goes out roughly every 3 seconds.
         */
        private const val STATUS_REQUEST_INTERVAL = 3000L
    }

    /**
     * Coroutines launched from this scope, such as verification, run on the main thread; the
     * SupervisorJob keeps one failing child from cancelling the others.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()
    val isDeviceConnected = MutableLiveData<Boolean>()
    /**
     * Holds the polling loop, which runs in GlobalScope rather than this scope, so this reference
     * is the only way the shown code stops it.
     */
    var statusJob: Job? = null
    var bleDisconnectListener: ExciteOsaBleManager.BleDisconnectListener? = null

    init {
        // Registered once for the object's lifetime. Only true values go further, so each connect
        // runs verification once per true emission.
        isDeviceConnected.observeForever { connected ->
            if (!connected) return@observeForever
            when (stateManager.isMouthpieceConnected) {
                // Verification waits for the mouthpiece id reply; the listener ignores the success
                // flag, so verification runs even if that request failed.
                true -> requestMouthpieceId { launch { verificationMethod() } }
                false -> launch { verificationMethod() }
            }
        }
    }

    // Verifies the device, then either starts periodic status polling or disconnects.
    private suspend fun verificationMethod() {
        val verifiedState = verifyFirmware()
        // The link can drop while the network call is suspended; in that case the result is
        // discarded so it can't overwrite DISCONNECTED.
        if (isDeviceConnected.value != true) return
        stateManager.setConnectionState(verifiedState)

        // Order matters: polling is chosen before the FW_UPDATE_DONE check, and any other state
        // ends the connection.
        when {
            stateManager.allowPeriodicUpdates() -> requestPeriodicStatus()
            stateManager.isCurrentState(FW_UPDATE_DONE) -> return
            else -> forceDisconnect()
        }
    }

    override fun onDeviceConnecting(device: BluetoothDevice) {
        // During these firmware update phases the state is kept, so a reconnect doesn't show as an
        // ordinary CONNECTING.
        if (!stateManager.isCurrentState(
                FW_UPDATE_CHARGING_NEEDED,
                FW_UPDATE_FINISHING,
                FW_UPDATE_CHARGING_RECONNECT
            )
        ) {
            stateManager.setConnectionState(CONNECTING)
        }
    }

    override fun onDeviceConnected(device: BluetoothDevice) {
        stateManager.treatmentUploadingInProgress.set(false)

        when {
            // A reconnect after the charging prompt moves to the firmware check; the charging and
            // finishing phases keep their state.
            stateManager.isCurrentState(FW_UPDATE_CHARGING_NEEDED, FW_UPDATE_FINISHING) -> return
            stateManager.isCurrentState(FW_UPDATE_CHARGING_RECONNECT) -> stateManager.setConnectionState(ConnectionState.FW_UPDATE_CHECK_DEVICE)
            else -> stateManager.setConnectionState(CHECKING_DEVICE_MODE)
        }
    }

    override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
        stateManager.setConnectionState(ERROR_CANT_CONNECT)
    }

    override fun onDeviceReady(device: BluetoothDevice) {
        // Set before the IDLE check so verifyFirmware later sees a non-null id, which otherwise
        // makes it return IDLE.
        stateManager.controlUnitId = device.name.uppercase(Locale.ROOT)
        if (stateManager.isCurrentState(IDLE)) {
            return
        }

        if (stateManager.isCurrentState(FW_UPDATE_FINISHING)) {
            isDeviceConnected.setValueSafe(true)
        }

        // On success the status follows. On failure while charging is needed, the state moves on
        // to a reconnect; otherwise it reports a read error.
        requestVersion { success ->
            when {
                success -> requestStatus()
                stateManager.isCurrentState(FW_UPDATE_CHARGING_NEEDED) -> stateManager.setConnectionState(FW_UPDATE_CHARGING_RECONNECT)
                else -> stateManager.setConnectionState(ERROR_DATA_READ)
            }
        }
    }

    override fun onDeviceDisconnecting(device: BluetoothDevice) {

    }

    override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
        stateManager.trackTreatmentStatus("onDeviceDisconnected - called with reason: $reason")
        bleDisconnectListener?.onBleDisconnected()
        // Polling and queued commands are stopped before isDeviceConnected turns false, so no
        // request is sent over the closed link.
        statusJob?.cancel()
        commandManager.cancelCommandQueue()
        isDeviceConnected.setValueSafe(false)
        stateManager.isMouthpieceConnected = false

        when {
            !stateManager.isTreatmentInProgress() -> stateManager.setConnectionState(DISCONNECTED)
            else -> {
                // Only for reason code 1 does the state also switch before the stopped treatment
                // data is sent; every other reason just sends the data.
                if (reason == 1) {
                    stateManager.setConnectionState(ConnectionState.TREATMENT_BLUETOOTH_DISABLED)
                }
                stateManager.sendStoppedTreatmentData(BleErrorManager.newInstance(reason))
            }
        }
    }

    fun requestStatus() {
        // No status request is queued while a firmware update is in progress or has failed.
        if (!stateManager.isCurrentState(
                ConnectionState.FW_UPDATE_IN_PROGRESS,
                ConnectionState.FW_UPDATE_FAILED
            )
        ) {
            commandManager.enqueueCommand(CommandManager.CommandId.COMMAND_ID_REQUEST_STATUS)
        }
    }

    private fun requestPeriodicStatus() {
        statusJob = GlobalScope.launch(Dispatchers.Main) {
            while (isActive) {
                requestStatus()
                delay(STATUS_REQUEST_INTERVAL)
            }
        }
    }

    /**
     * Sets state, notifies the listener and stops polling; it does not cancel the command queue or
     * change isDeviceConnected.
     */
    fun forceDisconnect() {
        stateManager.setConnectionState(DISCONNECTED)
        bleDisconnectListener?.onBleDisconnected()
        statusJob?.cancel()
    }

    /**
     * Checked in order: no id gives IDLE, a finishing update gives CONNECTED, then firmware and
     * finally the mouthpiece are verified with the server.
     */
    private suspend fun verifyFirmware(): ConnectionState {
        return when {
            stateManager.controlUnitId == null -> IDLE
            stateManager.isCurrentState(FW_UPDATE_FINISHING) -> CONNECTED
            else -> {
                val verificationResult = treatmentRepository.verifyFirmware()

                when {
                    verificationResult !is ApiResponse.Success
                            || verificationResult.data == null -> ERROR_CANT_BE_VERIFIED
                    // The branch above has ruled out null data, so the !! calls here cannot fail.
                    !verificationResult.data!!.isUpToDate -> {
                        // Missing fields from the server are stored as empty strings.
                        FirmwareVersionTracker.newVersion = verificationResult.data!!.newVersion ?: ""
                        preferenceManager.newFirmwareUrl = verificationResult.data!!.updateUrl ?: ""
                        preferenceManager.newFirmwareCrc = verificationResult.data!!.updateCrc ?: ""
                        FW_UPDATE_AVAILABLE
                    }
                    // The "Unknown" id skips the mouthpiece check and counts as connected.
                    MouthpieceIdTracker.mouthpieceId == "Unknown" -> CONNECTED
                    else -> {
                        val mouthpieceResult = treatmentRepository.updateDevice(
                            stateManager.controlUnitId!!,
                            MouthpieceIdTracker.mouthpieceId
                        )
                        when (mouthpieceResult) {
                            is ApiResponse.Success -> mapVerificationResponseToState(mouthpieceResult.data)
                            else -> ERROR_MOUTHPIECE_CONNECTION
                        }
                    }
                }
            }
        }
    }

    /**
     * Levels 1 to 3 give REMINDER and 4 gives FINAL_REMINDER; any other value, including 0, gives
     * EXPLANATION. Level 5 gives EXPIRED the first time for a mouthpiece id and stores that id. A
     * later level 5 for the same id gives EXPIRED_FINAL.
     */
    fun mapExpirationLevelToState(expirationLevel: Int) = when (expirationLevel) {
        1, 2, 3 -> MouthpieceState.REMINDER
        4 -> MouthpieceState.FINAL_REMINDER
        5 -> {
            if (preferenceManager.lastExpiredMouthpieceId == MouthpieceIdTracker.mouthpieceId) {
                MouthpieceState.EXPIRED_FINAL
            } else {
                preferenceManager.lastExpiredMouthpieceId = MouthpieceIdTracker.mouthpieceId
                MouthpieceState.EXPIRED
            }
        }
        else -> MouthpieceState.EXPLANATION
    }

    /**
     * Status 2 means counterfeit and 3 means expiration handling. Any other status, or a null
     * response, resets the stored expired id to "Unknown", so a later expiry reports EXPIRED
     * again.
     */
    fun mapVerificationResponseToState(response: MouthpieceVerificationResponse?): ConnectionState {
        return when (response?.status) {
            2 -> ERROR_DEVICE_COUNTERFEIT
            3 -> {
                // Missing values are stored as 0.
                preferenceManager.mouthpieceDaysToExpiration = response.daysToExpiration ?: 0
                preferenceManager.mouthpieceExpirationLevel = response.expirationLevel ?: 0

                if (response.expirationLevel == null) {
                    ERROR_MOUTHPIECE_CONNECTION
                } else {
                    val lastState = mapExpirationLevelToState(response.expirationLevel!!)
                    stateManager.mouthpieceExpirationLevelState.setValueSafe(lastState)

                    // Example: level 4 posts FINAL_REMINDER and returns
                    // WARNING_MOUTHPIECE_EXPIRED; level 5 returns ERROR_MOUTHPIECE_EXPIRED.
                    when (response.expirationLevel) {
                        5 -> ERROR_MOUTHPIECE_EXPIRED
                        else -> WARNING_MOUTHPIECE_EXPIRED
                    }
                }
            }
            else -> {
                preferenceManager.lastExpiredMouthpieceId = "Unknown"
                CONNECTED
            }
        }
    }

    /**
     * The command is queued before the job is started; the listener gets the command's success
     * flag.
     */
    private fun requestVersion(listener: (Boolean) -> Unit) {
        commandManager.enqueueCommand(CommandManager.CommandId.COMMAND_ID_REQUEST_VERSION, listener)
        commandManager.startCommandJob()
    }

    private fun requestMouthpieceId(listener: (Boolean) -> Unit) {
        commandManager.enqueueCommand(
            CommandManager.CommandId.COMMAND_ID_REQUEST_MOUTHPIECE_ID,
            listener
        )
        commandManager.startCommandJob()
    }
}
