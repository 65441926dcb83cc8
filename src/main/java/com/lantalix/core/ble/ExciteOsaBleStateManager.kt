/*
 * Holds the device's Bluetooth connection and treatment state as LiveData and saves the current
 * state's ordinal through PreferenceManager, so the state can be restored when this object is
 * rebuilt. Every transition goes through setConnectionState, which can rewrite a requested state
 * into another one based on the current state, whether a mouthpiece is attached, and
 * firmware-update progress, recursing until a state falls through to be stored. A CountDownTimer
 * feeds the remaining-seconds LiveData; startTreatment starts it, and the TREATMENT_PAUSED and
 * TREATMENT_IN_PROGRESS transitions pause and resume it. Intensities, raw bytes and voltage bytes
 * gathered during a treatment are packed into a TreatmentSession and queued with WorkManager. The
 * state-group predicates let callers decide whether to apply updates or handle errors.
 */
package com.lantalix.core.ble

import android.content.Context
import android.os.CountDownTimer
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkManager
import com.lantalix.core.ble.packet.DeviceErrorResponse
import com.lantalix.core.ble.packet.StatusResponse
import com.lantalix.core.data.model.FirmwareVersionTracker
import com.lantalix.core.data.model.MouthpieceIdTracker
import com.lantalix.core.data.model.TreatmentIntensity
import com.lantalix.core.data.model.TreatmentRawStatusResponse
import com.lantalix.core.data.model.TreatmentSession
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.enums.ConnectionState
import com.lantalix.core.enums.MouthpieceState
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.core.utils.extensions.setValueSafe
import com.lantalix.core.utils.extensions.toByteArray
import com.lantalix.core.utils.logMessage
import java.util.concurrent.atomic.AtomicBoolean

class ExciteOsaBleStateManager(
    private val context: Context,
    private val preferenceManager: PreferenceManager
) {

    /**
     * Starts empty, and is set to null on a real disconnect and in clear.
     */
    var controlUnitId: String? = ""

    val mouthpieceExpirationLevelState: MutableLiveData<MouthpieceState> = MutableLiveData()
    val bleState: MutableLiveData<ConnectionState> = MutableLiveData<ConnectionState>()
        .apply { value = ConnectionState.values().first { it.ordinal == preferenceManager.currentBleState } }
    /**
     * Whole seconds left in the treatment, written on each timer tick and read back when a paused
     * treatment resumes.
     */
    val remainingTreatmentTimeInSeconds: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Read by the FW_UPDATE_AVAILABLE, FW_UPDATE_CHECK_DEVICE and CONNECTED transitions to choose
     * the next firmware-update or charging step.
     */
    var isMouthpieceConnected: Boolean = false
    /**
     * Stored inverted in the session as finishedInBackground.
     */
    var finishedInForeground: Boolean = false
    /**
     * Set by sendTreatmentData to block a second upload; in this class only clear sets it back to
     * false.
     */
    var treatmentUploadingInProgress: AtomicBoolean = AtomicBoolean(false)
    var lastErrorResponse: DeviceErrorResponse? = null
    /**
     * Supplies battery, temperature and operating mode to the uploaded session, and is cleared
     * before a valid treatment is packed.
     */
    var lastStatusResponse: StatusResponse? = null

    private var treatmentUiTimer: CountDownTimer? = null

    var intensities: MutableList<TreatmentIntensity> = mutableListOf()
    var rawBytes: MutableList<TreatmentRawStatusResponse> = mutableListOf()
    var voltageByteArray: ByteArray = byteArrayOf()

    /**
     * Ticks once per second and truncates milliseconds to seconds, so 1_199_500 ms left is shown
     * as 1199. The previous timer is cancelled after the new one is built but before it starts, so
     * two timers never tick together. onFinish does nothing, so the LiveData keeps the value from
     * the last tick.
     */
    private fun getTimerInstance(initialTimeMillis: Long) =
        object : CountDownTimer(initialTimeMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTreatmentTimeInSeconds.setValueSafe((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {

            }
        }.also {
            treatmentUiTimer?.cancel()
        }

    /**
     * Records the start time later used as the session's startTime, then counts down the full
     * treatment length.
     */
    fun startTreatment() {
        preferenceManager.treatmentStartingTime = DateTimeUtils.now()
        treatmentUiTimer = getTimerInstance(TREATMENT_TIME_IN_MILLIS).also {
            it.start()
        }
    }

    /**
     * Compares each given state with the current LiveData value; with no arguments it returns
     * false.
     */
    fun isCurrentState(vararg states: ConnectionState): Boolean {
        return states.any { it == bleState.value }
    }

    fun setConnectionState(state: ConnectionState, setOnlyIfDifferent: Boolean = false) {
        // Logs two call-stack frames so that each transition log line shows which code asked for
        // it.
        val caller1 = Thread.currentThread().stackTrace[3]
        val caller2 = Thread.currentThread().stackTrace[4]

        val callerInfo = "${caller1.fileName}.${caller1.methodName}:${caller1.lineNumber}; " +
                "${caller2.fileName}.${caller2.methodName}:${caller2.lineNumber}"

        trackTreatmentStatus("STATE: ${bleState.value} -> $state == Called FROM: $callerInfo")

        // Branches that call setConnectionState again and return never store the requested state
        // itself; only states that reach the end of the when are saved and emitted. For example,
        // asking for CONNECTED during FW_UPDATE_FINISHING stores FW_UPDATE_DONE.
        when (state) {
            ConnectionState.TREATMENT_PAUSED -> {
                // Pausing only stops the countdown, and the remaining seconds keep the value from
                // the last tick.
                treatmentUiTimer?.cancel()
            }
            ConnectionState.TREATMENT_IN_PROGRESS -> {
                // Only resuming from a pause restarts the timer, using the saved seconds, so 754 s
                // becomes a 754000 ms countdown; entering this state any other way leaves the
                // timer to startTreatment.
                if (isCurrentState(ConnectionState.TREATMENT_PAUSED)) {
                    treatmentUiTimer = getTimerInstance(
                        (remainingTreatmentTimeInSeconds.value ?: 0) * 1000L
                    ).also {
                        it.start()
                    }
                }
            }
            ConnectionState.BLUETOOTH_ENABLED -> {
                // Bluetooth coming back during a treatment is stored as the treatment-specific
                // enabled state.
                if (isCurrentState(ConnectionState.TREATMENT_BLUETOOTH_DISABLED)) {
                    setConnectionState(ConnectionState.TREATMENT_BLUETOOTH_ENABLED, setOnlyIfDifferent)
                    return
                }
            }
            ConnectionState.FW_UPDATE_AVAILABLE -> {
                // With no mouthpiece, or during the charging steps, the update offer is turned
                // into a device check. For example, from CONNECTED with no mouthpiece it resolves
                // to FW_UPDATE_CHARGING_MODE.
                if (!isMouthpieceConnected ||
                    isCurrentState(
                        ConnectionState.FW_UPDATE_CHARGING_NEEDED,
                        ConnectionState.FW_UPDATE_CHARGING_RECONNECTED
                    )
                ) {
                    setConnectionState(ConnectionState.FW_UPDATE_CHECK_DEVICE, setOnlyIfDifferent)
                    return
                }
            }
            ConnectionState.FW_UPDATE_CHECK_DEVICE -> {
                // FW_UPDATE_CHECK_DEVICE always resolves to another state and is never stored
                // itself. A connected mouthpiece is checked first, and both reconnect states lead
                // to FW_UPDATE_CHARGING_RECONNECTED.
                when {
                    isMouthpieceConnected ->
                        setConnectionState(ConnectionState.FW_UPDATE_REMOVE_MOUTHPIECE, setOnlyIfDifferent)
                    isCurrentState(ConnectionState.FW_UPDATE_CHARGING_RECONNECT) ->
                        setConnectionState(ConnectionState.FW_UPDATE_CHARGING_RECONNECTED, setOnlyIfDifferent)
                    isCurrentState(ConnectionState.FW_UPDATE_CHARGING_RECONNECTED) ->
                        setConnectionState(ConnectionState.FW_UPDATE_CHARGING_RECONNECTED, setOnlyIfDifferent)
                    else ->
                        setConnectionState(ConnectionState.FW_UPDATE_CHARGING_MODE, setOnlyIfDifferent)
                }
                return
            }
            ConnectionState.CONNECTED -> {
                // Connected right after the firmware update is finished
                if (isCurrentState(ConnectionState.FW_UPDATE_FINISHING)) {
                    setConnectionState(ConnectionState.FW_UPDATE_DONE, setOnlyIfDifferent)
                    return
                }
                if (isCurrentState(ConnectionState.FW_UPDATE_CHARGING_RECONNECT)) {
                    setConnectionState(ConnectionState.FW_UPDATE_CHARGING_RECONNECTED, setOnlyIfDifferent)
                    return
                }
                // A connection with no mouthpiece attached is stored as charging mode instead of
                // CONNECTED.
                if (!isMouthpieceConnected) {
                    setConnectionState(ConnectionState.DEVICE_CHARGING_MODE, setOnlyIfDifferent)
                    return
                }
            }
            ConnectionState.ERROR_CANT_CONNECT -> {
                // A connection error while the firmware update is finishing completes the update
                if (isCurrentState(ConnectionState.FW_UPDATE_FINISHING)) {
                    setConnectionState(ConnectionState.FW_UPDATE_DONE, setOnlyIfDifferent)
                    return
                }
                // During the charging steps of a firmware update, wait for the device to reconnect
                if (isCurrentState(
                        ConnectionState.FW_UPDATE_CHARGING_NEEDED,
                        ConnectionState.FW_UPDATE_CHARGING_MODE,
                        ConnectionState.FW_UPDATE_CHARGING_RECONNECT
                    )
                ) {
                    setConnectionState(ConnectionState.FW_UPDATE_CHARGING_RECONNECT)
                    return
                }
                // Any other connection error returns to discovery, so ERROR_CANT_CONNECT is never
                // stored.
                setConnectionState(ConnectionState.DISCOVERING, setOnlyIfDifferent)
                return
            }
            ConnectionState.DISCONNECTED -> {
                // In these result, error and idle states a disconnect is ignored, so the current
                // screen state is kept and nothing is saved.
                if (isCurrentState(
                        ConnectionState.TREATMENT_STOPPED,
                        ConnectionState.TREATMENT_FINISHED,
                        ConnectionState.TREATMENT_UPLOAD_FAILED,
                        ConnectionState.TREATMENT_BLUETOOTH_DISABLED,
                        ConnectionState.FW_UPDATE_DONE,
                        ConnectionState.FW_UPDATE_FAILED,
                        ConnectionState.FW_UPDATE_CHARGING_NEEDED,
                        ConnectionState.FW_UPDATE_FINISHING,
                        ConnectionState.DEVICE_CHARGING_MODE,
                        ConnectionState.DEVICE_BATTERY_LOW,
                        ConnectionState.TREATMENT_DEVICE_BATTERY_LOW,
                        ConnectionState.ERROR_CANT_BE_VERIFIED,
                        ConnectionState.ERROR_DEVICE_COUNTERFEIT,
                        ConnectionState.ERROR_MOUTHPIECE_CONNECTION,
                        ConnectionState.ERROR_MOUTHPIECE_EXPIRED,
                        ConnectionState.ERROR_DATA_READ,
                        ConnectionState.IDLE
                    )
                ) {
                    return
                }
                // Already waiting for the device to reconnect during the firmware update
                if (isCurrentState(ConnectionState.FW_UPDATE_CHARGING_RECONNECT)) {
                    // Saves and emits the same state again directly, bypassing the switch.
                    preferenceManager.currentBleState = ConnectionState.FW_UPDATE_CHARGING_RECONNECT.ordinal
                    bleState.setValueSafe(ConnectionState.FW_UPDATE_CHARGING_RECONNECT, setOnlyIfDifferent = false)
                    return
                }
                if (isCurrentState(
                        ConnectionState.FW_UPDATE_REMOVE_MOUTHPIECE,
                        ConnectionState.FW_UPDATE_CHARGING_MODE
                    )
                ) {
                    // Losing the link while the user is asked to remove the mouthpiece or charge
                    // is treated as the device going into charging, and the remembered mouthpiece
                    // id is dropped.
                    MouthpieceIdTracker.mouthpieceId = "Unknown"
                    setConnectionState(ConnectionState.FW_UPDATE_CHARGING_NEEDED)
                    return
                }

                // Disconnect during the firmware update: wait for the device to reconnect
                if (isCurrentState(ConnectionState.FW_UPDATE_IN_PROGRESS)) {
                    setConnectionState(ConnectionState.FW_UPDATE_CHARGING_RECONNECT)
                    return
                }

                // A real disconnect clears the device identifiers before DISCONNECTED is stored
                // below.
                controlUnitId = null
                MouthpieceIdTracker.mouthpieceId = "Unknown"
                FirmwareVersionTracker.firmwareVersion = "Unknown"
            }
            ConnectionState.ERROR_DATA_READ -> {
                // In the skipErrorHandling states a data-read error is dropped without changing
                // state; during a firmware update it becomes FW_UPDATE_FAILED instead.
                if (skipErrorHandling()) return
                if (isCurrentState(ConnectionState.FW_UPDATE_IN_PROGRESS)) {
                    setConnectionState(ConnectionState.FW_UPDATE_FAILED)
                    return
                }
            }
            else -> {}
        }
        // Saves the ordinal before emitting, so a restored state matches the last emitted one.
        preferenceManager.currentBleState = state.ordinal
        bleState.setValueSafe(state, setOnlyIfDifferent)
    }

    /**
     * Device response mode updates are ignored in these states
     */
    fun preventDeviceResponseModeUpdates(): Boolean = isCurrentState(
        ConnectionState.CONNECTING,

        ConnectionState.FW_UPDATE_AVAILABLE,
        ConnectionState.FW_UPDATE_CHARGING_MODE,
        ConnectionState.FW_UPDATE_CHARGING_NEEDED,
        ConnectionState.FW_UPDATE_REMOVE_MOUTHPIECE,
        ConnectionState.FW_UPDATE_CHECK_DEVICE,
        ConnectionState.FW_UPDATE_CHARGING_RECONNECTED,
        ConnectionState.FW_UPDATE_DOWNLOADING,
        ConnectionState.FW_UPDATE_DOWNLOADED,
        ConnectionState.FW_UPDATE_IN_PROGRESS,
        ConnectionState.FW_UPDATE_FINISHING,
        ConnectionState.FW_UPDATE_DONE,
        ConnectionState.FW_UPDATE_FAILED,

        ConnectionState.ERROR_DATA_READ
    )

    /**
     * True only in the connected and charging-related states listed, in which periodic device
     * polling is allowed.
     */
    fun allowPeriodicUpdates(): Boolean = isCurrentState(
        ConnectionState.CONNECTED,
        ConnectionState.FW_UPDATE_AVAILABLE,
        ConnectionState.FW_UPDATE_REMOVE_MOUTHPIECE,
        ConnectionState.FW_UPDATE_CHARGING_MODE,
        ConnectionState.FW_UPDATE_CHARGING_RECONNECTED,
        ConnectionState.WARNING_MOUTHPIECE_EXPIRED
    )

    /**
     * States that come after a finished treatment or firmware update, or that wait for a
     * reconnect, in which incoming errors are ignored.
     */
    fun skipErrorHandling(): Boolean = isCurrentState(
        ConnectionState.FW_UPDATE_DONE,
        ConnectionState.FW_UPDATE_FAILED,
        ConnectionState.FW_UPDATE_CHARGING_NEEDED,
        ConnectionState.FW_UPDATE_CHARGING_RECONNECT,
        ConnectionState.FW_UPDATE_FINISHING,
        ConnectionState.TREATMENT_PAUSED,
        ConnectionState.TREATMENT_FINISHED
    )

    /**
     * Returns at once if an upload is already flagged. An empty voltage array gets the current
     * time's bytes, so the encoded field is never empty. A valid treatment drops the status
     * response, so battery and temperature are null, and leaves out the operating mode. Raw bytes
     * are attached only for invalid treatments or when debugAllTreatments is on. A failed upload
     * moves the state to TREATMENT_UPLOAD_FAILED.
     */
    fun sendTreatmentData(
        isTreatmentValid: Boolean,
        error: BleErrorManager.BleError? = null,
        onSuccess: () -> Unit = {}
    ) {
        trackTreatmentStatus("sendTreatmentData is called ($isTreatmentValid) with error: ${error?.name.orEmpty()}")

        if (treatmentUploadingInProgress.get()) {
            trackTreatmentStatus("sendTreatmentData - treatment already in progress ($isTreatmentValid) with error: ${error?.name.orEmpty()}")
            return
        }
        treatmentUploadingInProgress.set(true)

        if (voltageByteArray.size == 0) {
            voltageByteArray = voltageByteArray.plus(DateTimeUtils.now().toByteArray())
        }

        if (isTreatmentValid) {
            lastStatusResponse = null
        }

        preferenceManager.isLastTreatmentValid = isTreatmentValid

        val treatmentData =
            TreatmentSession(
                startTime = preferenceManager.treatmentStartingTime,
                endTime = DateTimeUtils.now(),
                isValid = isTreatmentValid,
                intensities = intensities,
                voltageBytes = Base64.encodeToString(voltageByteArray, Base64.NO_WRAP),
                mouthpieceId = MouthpieceIdTracker.mouthpieceId,
                finishedInBackground = !finishedInForeground,
                batteryPercentage = lastStatusResponse?.batteryPercentage,
                batteryRange = lastStatusResponse?.batteryRange?.name,
                errorMessage = error?.description,
                errorCode = error?.code,
                errorName = error?.name,
                deviceTemperature = lastStatusResponse?.temperatureValue,
                deviceOperatingMode = if (isTreatmentValid) null else lastStatusResponse?.mode?.command?.toInt(),
                deviceOperatingModeName = if (isTreatmentValid) null else lastStatusResponse?.mode?.name,
                rawBytes = if (!preferenceManager.debugAllTreatments && isTreatmentValid) null else rawBytes
            )

        WorkManager.getInstance(context).run {
            enqueue(
                TreatmentUploadWorker.build(
                    session = treatmentData,
                    onSuccess = onSuccess,
                    onError = {
                        setConnectionState(ConnectionState.TREATMENT_UPLOAD_FAILED)
                    }
                )
            )
        }

        trackTreatmentStatus("sendTreatmentData - method finish ($isTreatmentValid) with error: ${error?.name.orEmpty()}")

    }

    /**
     * After a successful upload the state becomes TREATMENT_DEVICE_BATTERY_LOW when the error name
     * is ERROR_LOW_BATTERY and TREATMENT_STOPPED otherwise, unless Bluetooth was turned off during
     * the treatment, in which case the lambda returns and the state is left as it is.
     */
    fun sendStoppedTreatmentData(error: BleErrorManager.BleError) {
        sendTreatmentData(isTreatmentValid = false, error = error) {
            if (isCurrentState(ConnectionState.TREATMENT_BLUETOOTH_DISABLED)) return@sendTreatmentData

            val newState = if (error.name == "ERROR_LOW_BATTERY") {
                ConnectionState.TREATMENT_DEVICE_BATTERY_LOW
            } else {
                ConnectionState.TREATMENT_STOPPED
            }
            setConnectionState(newState)
        }
    }

    /**
     * Builds a valid five-second session ending now, with one intensity of 10 and no mouthpiece
     * id. The upload flag is neither checked nor set here, a timestamp is always appended to the
     * voltage bytes, and only success changes the state, to TREATMENT_FINISHED.
     */
    fun sendBypassedTreatmentData() {
        voltageByteArray = voltageByteArray.plus(DateTimeUtils.now().toByteArray())
        val now = DateTimeUtils.now()
        val bypassedTreatmentData = TreatmentSession(
            startTime = now - 5000,
            endTime = now,
            isValid = true,
            intensities = listOf(TreatmentIntensity(startTime = DateTimeUtils.now(), value = 10)),
            voltageBytes = Base64.encodeToString(voltageByteArray, Base64.NO_WRAP),
            mouthpieceId = null,
            bypass = true,
            errorMessage = null
        )

        preferenceManager.isLastTreatmentValid = true

        WorkManager.getInstance(context).run {
            enqueue(
                TreatmentUploadWorker.build(
                    bypassedTreatmentData,
                    onSuccess = {
                        setConnectionState(ConnectionState.TREATMENT_FINISHED)
                    }
                )
            )
        }
    }

    /**
     * States a treatment can end in when it did not complete normally.
     */
    fun isTreatmentInterrupted() =
        isCurrentState(
            ConnectionState.TREATMENT_STOPPED,
            ConnectionState.DISCONNECTED,
            ConnectionState.TREATMENT_DEVICE_BATTERY_LOW,
            ConnectionState.ERROR_DATA_READ
        )

    fun isTreatmentStoppedBecauseLowBattery() = isCurrentState(ConnectionState.TREATMENT_DEVICE_BATTERY_LOW)

    fun isTreatmentInProgress() = isCurrentState(
        ConnectionState.TREATMENT_IN_PROGRESS,
        ConnectionState.TREATMENT_PAUSED
    )

    /**
     * A failed upload still counts as finished when the last treatment sent was marked valid.
     */
    fun isTreatmentFinished() = isCurrentState(ConnectionState.TREATMENT_FINISHED) ||
            (isCurrentState(ConnectionState.TREATMENT_UPLOAD_FAILED) && preferenceManager.isLastTreatmentValid)

    /**
     * Also requires a saved firmware URL, so a failed or finishing update with no URL reads as not
     * in progress.
     */
    fun isFirmwareUpdateInProgress() = isCurrentState(
        ConnectionState.FW_UPDATE_DOWNLOADING, ConnectionState.FW_UPDATE_DOWNLOADED,
        ConnectionState.FW_UPDATE_IN_PROGRESS, ConnectionState.FW_UPDATE_FAILED, ConnectionState.FW_UPDATE_FINISHING
    ) && preferenceManager.newFirmwareUrl.isNotEmpty()

    /**
     * States from which the caller may move back to device discovery.
     */
    fun canSafelyResetToDiscoveringState() = isCurrentState(
        ConnectionState.IDLE, ConnectionState.DISCONNECTED, ConnectionState.SELECT_DEVICE_TO_PAIR,
        ConnectionState.BLUETOOTH_ENABLED, ConnectionState.LOCATION_WAITING, ConnectionState.LOCATION_TURNED_OFF,
        ConnectionState.TREATMENT_FINISHED, ConnectionState.TREATMENT_STOPPED,
        ConnectionState.DEVICE_CHARGING_MODE, ConnectionState.TREATMENT_UPLOAD_FAILED,
        ConnectionState.TREATMENT_IN_PROGRESS, ConnectionState.WARNING_MOUTHPIECE_EXPIRED,
        ConnectionState.ERROR_MOUTHPIECE_EXPIRED, ConnectionState.DEVICE_NOT_FOUND,
        ConnectionState.DEVICE_BATTERY_LOW
    )

    /**
     * Goes to IDLE through the normal transition, then clears the validity and upload flags and
     * the device identifiers.
     */
    fun clear() {
        setConnectionState(ConnectionState.IDLE)
        preferenceManager.isLastTreatmentValid = false
        treatmentUploadingInProgress.set(false)
        controlUnitId = null
        MouthpieceIdTracker.mouthpieceId = "Unknown"
        FirmwareVersionTracker.firmwareVersion = "Unknown"
    }

    /**
     * Every log line ends with the current state, so a transition log shows the state before the
     * change.
     */
    fun trackTreatmentStatus(msg: String) = logMessage("__BLE: $msg [${bleState.value}]")

    companion object {
        // Twenty minutes is 1_200_000 ms, the countdown length used by startTreatment.
        const val TREATMENT_TIME_IN_MILLIS = 20 * 60 * 1000L // 20 min
        // Three minutes, 180_000 ms.
        const val PAUSE_DURATION = 3 * 60 * 1000L // 3 min
    }

}
