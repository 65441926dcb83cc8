/*
 * Controls a BLE treatment device. It finds one service that has a write characteristic and a
 * notify characteristic, sends commands through CommandManager, and turns the device's
 * notifications into state and LiveData updates. Outgoing bytes come back from CommandManager
 * through the commandSendListener set in init, which writes them to the write characteristic.
 * Incoming notifications are decoded on a private handler thread and dispatched by
 * handleDeviceResponse to the status, error or bio-impedance handlers. The treatment methods chain
 * commands through their completion callbacks and record each intensity change in stateManager.
 * Firmware updates restart the command queue and send the image one piece at a time, each piece
 * only after the previous one is acknowledged.
 */
package com.lantalix.core.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import androidx.core.os.HandlerCompat
import androidx.lifecycle.MutableLiveData
import com.lantalix.core.analytics.Event
import com.lantalix.core.analytics.trackBioImpedanceEvent
import com.lantalix.core.ble.BleErrorManager.BleError
import com.lantalix.core.ble.CommandManager.CommandId
import com.lantalix.core.ble.packet.BioImpedanceResponse
import com.lantalix.core.ble.packet.DeviceErrorResponse
import com.lantalix.core.ble.packet.RunModeResponse.RunModeSubPrograms
import com.lantalix.core.ble.packet.StatusResponse
import com.lantalix.core.ble.packet.TMSResponse
import com.lantalix.core.data.model.TreatmentIntensity
import com.lantalix.core.data.model.TreatmentRawStatusResponse
import com.lantalix.core.data.networking.model.BioImpedanceSample
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.TreatmentRepository
import com.lantalix.core.enums.BlePauseReasonTypes
import com.lantalix.core.enums.ConnectionState
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.core.utils.extensions.attachCRC16
import com.lantalix.core.utils.extensions.chunked
import com.lantalix.core.utils.extensions.launchPeriodicAsync
import com.lantalix.core.utils.extensions.setValueSafe
import com.lantalix.core.utils.extensions.toByteArray
import com.lantalix.core.utils.extensions.toLittleEndian
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import no.nordicsemi.android.ble.BleManager

/**
 * The class is its own CoroutineScope on the Main dispatcher with a SupervisorJob. A bare launch
 * here runs on Main, and a failure in one child does not cancel the others.
 */
class ExciteOsaBleManager(
    context: Context,
    private val commandManager: CommandManager,
    private val treatmentRepository: TreatmentRepository,
    private val preferenceManager: PreferenceManager,
    private val connectionManager: ExciteOsaBleConnectionManager,
    private val stateManager: ExciteOsaBleStateManager
) : BleManager(context), CoroutineScope by CoroutineScope(Dispatchers.Main + SupervisorJob()) {

    companion object {
        /**
         * isRequiredServiceSupported compares this by exact string equality against
         * UUID.toString(), which is lowercase, so the constant must stay lowercase.
         */
        const val EXCITE_OSA_SERVICE_UUID = "01ff0100-ba5e-f4ee-5ca1-eb1e5e4b1ce0"
        private const val WRITE_CHARACTERISTIC_UUID =
            "01ff0101-ba5e-f4ee-5ca1-eb1e5e4b1ce0"
        private const val NOTIFY_CHARACTERISTICS_UUID =
            "01ff0102-ba5e-f4ee-5ca1-eb1e5e4b1ce0"
        /**
         * When no treatment is running, a status battery percentage at or below this value moves
         * the state to DEVICE_BATTERY_LOW and stops periodic updates.
         */
        const val LOW_BATTERY_RANGE_THRESHOLD = 20
        /**
         * During a treatment, a battery percentage at or below this value ends the treatment with
         * a low-battery error.
         */
        const val LOWEST_BATTERY_THRESHOLD = 1
    }

    /**
     * Set during service discovery. While it is null, commandSendListener silently drops outgoing
     * commands.
     */
    private var writeCharacteristics: BluetoothGattCharacteristic? = null
    private var notifyCharacteristics: BluetoothGattCharacteristic? = null
    /**
     * Created on the first pause and reused afterwards. It holds the delayed auto-stop, which
     * resumeTreatment and disconnectBleManager clear.
     */
    private var pauseHandler: Handler? = null
    /**
     * Starts true, so stopImpedancesAndSend does nothing before any treatment. startTreatment sets
     * it to false, and the first stop flips it back, so samples are uploaded once per treatment.
     */
    private val stopped = AtomicBoolean(true)
    /**
     * Filled by acknowledged bio-impedance responses and emptied only after a successful upload in
     * sendBioImpedances.
     */
    private val bioImpedanceSamples: MutableList<BioImpedanceSample> = mutableListOf()
    /**
     * Non-null exactly while periodic impedance requests run. The null check in
     * startRequestImpedancePeriodic prevents a second loop.
     */
    private var impedanceScope: CoroutineScope? = null

    val batteryPercentage: MutableLiveData<Int> = MutableLiveData(0)
    val intensity: MutableLiveData<Int> = MutableLiveData(0)
    val batteryRange: MutableLiveData<StatusResponse.BatRange?> = MutableLiveData()
    /**
     * Holds the remaining minutes first and the remaining seconds second, both taken from status
     * responses.
     */
    val remainingTime: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    /**
     * Runs from 0f to 1f. Each acknowledged packet posts its index divided by the last index, and
     * the finish acknowledgment posts 1f.
     */
    val firmwareUpdateProgress: MutableLiveData<Float> = MutableLiveData()

    private val bleDisconnectListener = object : BleDisconnectListener {
        // Uploading here means samples are not lost when the link drops mid-treatment.
        override fun onBleDisconnected() {
            stopImpedancesAndSend()
        }
    }

    // Device responses are handled on this background thread
    private val handler: Handler = HandlerThread("bleManagerMainBackgroundThread").let {
        // The looper exists only after start(). createAsync makes messages ignore sync barriers on
        // this looper.
        it.start()
        HandlerCompat.createAsync(it.looper)
    }

    init {
        // Bytes produced by CommandManager go through this BleManager's request queue, so each
        // write is serialized with the library's other requests.
        commandManager.commandSendListener = {
            writeCharacteristics?.let { characteristic ->
                writeCharacteristic(characteristic, it).enqueue()
            }
        }
        connectionManager.bleDisconnectListener = bleDisconnectListener
        // connectionManager receives the library's connection events and forwards disconnects to
        // bleDisconnectListener.
        setConnectionObserver(connectionManager)
    }

    override fun getGattCallback(): BleManagerGattCallback {
        return object : BleManagerGattCallback() {

            /**
             * The library calls this only after isRequiredServiceSupported returned true, so
             * notifyCharacteristics is already set here.
             */
            override fun initialize() {
                super.initialize()
                // A CRC16 is attached to the raw value before readCommand decodes it. Posting to
                // handler keeps decoding and state changes off the BLE callback thread and in
                // arrival order.
                setNotificationCallback(notifyCharacteristics).with { device, data ->
                    handler.post {
                        handleDeviceResponse(
                            commandManager.readCommand(data.value!!.attachCRC16())
                        )
                    }
                }
                enableNotifications(notifyCharacteristics).enqueue()
            }

            override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
                // Every service is checked. If more than one matches, the last one's
                // characteristics win.
                gatt.services.forEach {
                    it.uuid.toString().let { uuid ->
                        if (uuid == EXCITE_OSA_SERVICE_UUID) {
                            notifyCharacteristics = it.getCharacteristic(
                                UUID.fromString(NOTIFY_CHARACTERISTICS_UUID)
                            )
                            writeCharacteristics = it.getCharacteristic(
                                UUID.fromString(WRITE_CHARACTERISTIC_UUID)
                            )
                        }
                    }
                }
                // Returning false makes the library treat the device as unsupported.
                return notifyCharacteristics != null && writeCharacteristics != null
            }

            /**
             * The characteristic fields are not cleared here. They are overwritten on the next
             * discovery.
             */
            override fun onServicesInvalidated() {
                // NO IMPLEMENTATIONS NEEDED
            }

            override fun onDeviceReady() {
                super.onDeviceReady()
                // This runs after notifications are enabled in initialize, so the MTU request
                // follows in the same queue.
                requestMtu(247).enqueue()
            }
        }
    }


    /**
     * The order matters: the queue is cancelled before the state is set to FW_UPDATE_IN_PROGRESS,
     * and a fresh command job is started before any firmware command is enqueued.
     */
    fun updateFirmware(firmware: ByteArray) {
        // restart the command queue for the firmware update
        commandManager.cancelCommandQueue()
        stateManager.setConnectionState(ConnectionState.FW_UPDATE_IN_PROGRESS)
        commandManager.startCommandJob()
        firmwareUpdateProgress.postValue(0f)

        // The reliable write only wraps the MTU change. If it fails, the link is dropped and no
        // firmware command is sent.
        beginReliableWrite()
            .add(requestMtu(200))
            .fail { device, status ->
                connectionManager.forceDisconnect()
            }
            .done { device ->
                // start in another thread
                GlobalScope.launch {
                    // Shared by the local functions below. It is cleared on finish or abort, which
                    // ends the wait loop.
                    var sendPayload = true
                    val payloads = firmware.chunked(128)
                    // Worked example with three pieces: lastPayloadIndex is 2. sendPacket(0) posts
                    // 0/2 = 0. On that ack, 0 + 1 is not 2, so sendPacket(1) runs and posts 1/2 =
                    // 0.5. Then 1 + 1 == 2 sends index 2 with the finish command, which posts 1f.
                    val lastPayloadIndex = payloads.size - 1

                    // A failed packet marks the update failed, asks the device to abort, and
                    // releases the waiting coroutine.
                    fun triggerAbort() {
                        stateManager.setConnectionState(ConnectionState.FW_UPDATE_FAILED)
                        abortFirmwareUpdate()
                        sendPayload = false
                    }

                    fun sendLastFirmwareUpdatePacket() {
                        commandManager.enqueueCommand(
                            CommandId.COMMAND_ID_FINISH_FIRMWARE_UPDATE.apply {
                                // apply mutates the CommandId entry itself, so programData and
                                // payLoadLength stay on it until the next assignment.
                                programData = payloads[payloads.lastIndex]
                                // toByte wraps: a 128-byte piece gives 130, which is stored as the
                                // byte 0x82 (-126 when read as signed).
                                payLoadLength = (payloads[payloads.lastIndex].size + 2).toByte()
                            }
                        ) {
                            if (it) {
                                // On success the update moves to FW_UPDATE_FINISHING.
                                firmwareUpdateProgress.postValue(1f)
                                stateManager.setConnectionState(ConnectionState.FW_UPDATE_FINISHING)
                                sendPayload = false
                            } else {
                                triggerAbort()
                            }
                        }
                    }

                    fun sendPacket(payloadIndex: Int) {
                        commandManager.enqueueCommand(CommandId.COMMAND_ID_SEND_FIRMWARE_UPDATE_PACKET.apply {
                            // Packets are chained rather than looped. Each one is enqueued only
                            // from the previous one's completion callback, so at most one firmware
                            // packet is in flight.
                            programData = payloads[payloadIndex]
                            payLoadLength = (payloads[payloadIndex].size + 2).toByte()
                        }) {
                            if (it.not()) {
                                triggerAbort()
                            } else {
                                firmwareUpdateProgress.postValue(payloadIndex.toFloat() / lastPayloadIndex)
                                if (payloadIndex + 1 == lastPayloadIndex) {
                                    sendLastFirmwareUpdatePacket()
                                } else {
                                    sendPacket(payloadIndex + 1)
                                }
                            }
                        }
                    }

                    commandManager.enqueueCommand(
                        CommandId.COMMAND_ID_START_FIRMWARE_UPDATE.apply {
                            // Both values are sent little-endian. The expected CRC comes from
                            // preferenceManager, not from the image bytes.
                            programData = firmware.size.toLong().toLittleEndian()
                            subProgramData = preferenceManager.newFirmwareCrc.toLong().toLittleEndian()
                        }
                    ) {
                        // Packet sending begins from this command's completion callback.
                        sendPacket(0)
                    }

                    // keep the coroutine busy until the update finishes or is aborted
                    while (sendPayload) {
                        // The flag is polled every 10 ms; the callbacks change it from other
                        // threads.
                        delay(10)
                    }
                }
            }
            .enqueue()
    }

    /**
     * Clears the per-treatment buffers, then runs SET_PROGRAM, then RUN_THERAPY, then the last
     * intensity, each from the previous command's callback. The stopped flag and the impedance
     * polling start immediately, without waiting for those commands. Returns stateManager so
     * callers can observe it.
     */
    fun startTreatment(): ExciteOsaBleStateManager {
        stateManager.apply {
            voltageByteArray = byteArrayOf()
            rawBytes.clear()
            intensities.clear()
        }
        commandManager.enqueueCommand(CommandId.COMMAND_ID_SET_PROGRAM) {
            stateManager.startTreatment()
            launch {
                // Runs on Main through this class's scope, recording the start time taken from
                // preferences.
                treatmentRepository.startTreatment(preferenceManager.treatmentStartingTime)
            }
            commandManager.enqueueCommand(CommandId.COMMAND_ID_SET_RUN_MODE.apply {
                programData = byteArrayOf(RunModeSubPrograms.RUN_THERAPY.command)
            }) {
                stateManager.setConnectionState(ConnectionState.TREATMENT_IN_PROGRESS)
                // The stored intensity is re-sent so the device resumes at the user's last level.
                setIntensity(preferenceManager.lastTreatmentIntensity)
            }
        }
        stopped.set(false)
        startRequestImpedancePeriodic()
        return stateManager
    }

    private fun startRequestImpedancePeriodic() {
        // Polling starts only when bio-impedance is enabled and no loop exists. The command is
        // enqueued with a period argument of 5000.
        if (preferenceManager.isBioImpedanceEnabled && impedanceScope == null) {
            impedanceScope = CoroutineScope(Dispatchers.IO)
            impedanceScope?.launchPeriodicAsync(5000) {
                commandManager.enqueueCommand(CommandId.COMMAND_ID_REQUEST_BIO_IMPEDANCE)
            }
        }
    }

    private fun stopRequestImpedancePeriodic() {
        // The scope is set to null after cancelling so that the next treatment can create a new
        // one.
        impedanceScope?.cancel()
        impedanceScope = null
    }

    fun stopTreatment(error: BleError) {
        // Samples are uploaded before the queue is cancelled. The stop command's callback then
        // reports the error and sets TREATMENT_STOPPED.
        stopImpedancesAndSend()
        stopPeriodicUpdates()
        commandManager.enqueueCommand(CommandId.COMMAND_ID_STOP_TREATMENT) {
            stateManager.sendStoppedTreatmentData(error)
            stateManager.setConnectionState(ConnectionState.TREATMENT_STOPPED)
        }
    }

    /**
     * Runs on IO because sendBioImpedances suspends on a repository upload. Only the first call
     * after startTreatment passes the stopped check.
     */
    private fun stopImpedancesAndSend() = launch(Dispatchers.IO) {
        if (stopped.get().not()) {
            stopped.set(true)
            stopRequestImpedancePeriodic()
            sendBioImpedances()
        }
    }

    fun pauseTreatment(
        pauseReason: BlePauseReasonTypes,
        listener: (Boolean) -> Unit = {}
    ) {
        // The pause time and the TREATMENT_PAUSED state are set before the device acknowledges the
        // pause.
        preferenceManager.treatmentPauseTime = DateTimeUtils.now()
        stateManager.setConnectionState(ConnectionState.TREATMENT_PAUSED)
        if (pauseHandler == null) {
            HandlerThread("bleManagerPauseHandlerBackgroundThread").let {
                it.start()
                pauseHandler = HandlerCompat.createAsync(it.looper)
            }
        }
        commandManager.enqueueCommand(CommandId.COMMAND_ID_SET_RUN_MODE.apply {
            programData = byteArrayOf(RunModeSubPrograms.RUN_PAUSE.command)
        }) {
            // A zero-intensity entry marks where the pause starts in the intensity timeline.
            stateManager.intensities.add(
                TreatmentIntensity(
                    startTime = DateTimeUtils.now(),
                    value = 0
                )
            )
            val stopTreatmentRunnable = {  // Stops treatment automatically after 3 minutes
                stopTreatment(BleErrorManager.longPauseError(pauseReason))
            }
            // Handler.postDelayed with a token exists only from API 28, so older versions use the
            // untokened overload. resumeTreatment removes callbacks with a null token, which
            // clears both forms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pauseHandler?.postDelayed(
                    { stopTreatmentRunnable() },
                    "treatmentPausePostDelayedStopHandler",
                    ExciteOsaBleStateManager.PAUSE_DURATION
                )
            } else {
                pauseHandler?.postDelayed(
                    { stopTreatmentRunnable() },
                    ExciteOsaBleStateManager.PAUSE_DURATION
                )
            }
            listener.invoke(it)
        }
    }

    /**
     * On acknowledgment, records the resumed intensity, sets the pause time to 0L, cancels the
     * pending auto-stop, and returns the state to TREATMENT_IN_PROGRESS.
     */
    fun resumeTreatment(listener: (Boolean) -> Unit) {
        commandManager.enqueueCommand(CommandId.COMMAND_ID_SET_RUN_MODE.apply {
            programData = byteArrayOf(RunModeSubPrograms.RUN_RESUME.command)
        }) {
            stateManager.intensities.add(
                TreatmentIntensity(
                    startTime = DateTimeUtils.now(),
                    value = preferenceManager.lastTreatmentIntensity
                )
            )
            preferenceManager.treatmentPauseTime = 0L
            pauseHandler?.removeCallbacksAndMessages(null)
            stateManager.setConnectionState(ConnectionState.TREATMENT_IN_PROGRESS)
            listener.invoke(it)
        }
    }

    fun setIntensity(newIntensity: Int, listener: (Boolean) -> Unit = {}) {
        commandManager.enqueueCommand(CommandId.COMMAND_ID_SET_INTENSITY.apply {
            // The intensity is sent as one byte, so values above 127 wrap.
            programData = byteArrayOf(newIntensity.toByte())
        }) {
            // The change is logged and published only from the command's callback, after the
            // device has answered.
            stateManager.intensities.add(
                TreatmentIntensity(
                    startTime = DateTimeUtils.now(),
                    value = newIntensity
                )
            )
            intensity.setValueSafe(newIntensity)
            listener(it)
        }
    }

    /**
     * Clears the battery range, uploads pending samples, and stops commands, status polling and
     * the pause auto-stop before queuing the disconnect, so nothing is sent after it.
     */
    fun disconnectBleManager() {
        batteryRange.setValueSafe(null)
        stopImpedancesAndSend()
        commandManager.cancelCommandQueue()
        connectionManager.statusJob?.cancel()
        pauseHandler?.removeCallbacksAndMessages(null)
        disconnect().enqueue()
    }

    private fun stopPeriodicUpdates() {
        commandManager.cancelCommandQueue()
        connectionManager.statusJob?.cancel()
    }

    private fun isDeviceConnected(): Boolean {
        // A null LiveData value counts as not connected.
        return connectionManager.isDeviceConnected.value == true
    }

    /**
     * Branches are tested in order and only the first match runs. THERAPY_DONE wins over
     * everything. During a treatment, battery 1 stops it; battery 15 skips both battery branches.
     * With no treatment running, battery 15 sets DEVICE_BATTERY_LOW.
     */
    private fun handleStatusResponse(response: StatusResponse): ExciteOsaBleStateManager {
        stateManager.lastStatusResponse = response
        batteryRange.setValueSafe(response.batteryRange)
        batteryPercentage.setValueSafe(response.batteryPercentage)
        when {
            response.mode == StatusResponse.OperatingModes.THERAPY_DONE -> {
                stopPeriodicUpdates()
                stopImpedancesAndSend()
                stateManager.sendTreatmentData(true) {
                    stateManager.setConnectionState(ConnectionState.TREATMENT_FINISHED)
                }
                remainingTime.setValueSafe(
                    Pair(
                        first = response.timeRemainingMinutes,
                        second = response.timeRemainingSecs
                    )
                )
            }

            stateManager.isTreatmentInProgress() && response.batteryPercentage <= LOWEST_BATTERY_THRESHOLD -> {
                stateManager.sendStoppedTreatmentData(BleErrorManager.lowBatteryError())
                stopPeriodicUpdates()
            }

            stateManager.isTreatmentInProgress().not() && response.batteryPercentage <= LOW_BATTERY_RANGE_THRESHOLD -> {
                stateManager.setConnectionState(ConnectionState.DEVICE_BATTERY_LOW)
                stopPeriodicUpdates()
            }

            isDeviceConnected().not() -> {
                // The first status after connecting marks the device connected. The mouthpiece
                // counts as connected unless the mode is one of the two charging modes.
                stateManager.isMouthpieceConnected = (listOf(
                    StatusResponse.OperatingModes.CHARGING_DONE,
                    StatusResponse.OperatingModes.CHARGING_MODE
                ).contains(response.mode)).not()
                connectionManager.isDeviceConnected.setValueSafe(true)
            }

            stateManager.preventDeviceResponseModeUpdates().not() -> {
                // COMMAND_WAIT leaves the current state unchanged.
                if (response.mode != StatusResponse.OperatingModes.COMMAND_WAIT) {
                    stateManager.setConnectionState(mapDeviceModeToState(response.mode), true)
                    if (response.mode == StatusResponse.OperatingModes.THERAPY_MODE) {
                        intensity.setValueSafe(response.intensity, true)
                        stateManager.trackTreatmentStatus(
                            "Remaining time -> ${response.timeRemainingMinutes} minutes : ${response.timeRemainingSecs} seconds [intensity: ${response.intensity}]"
                        )
                        remainingTime.setValueSafe(
                            Pair(
                                first = response.timeRemainingMinutes,
                                second = response.timeRemainingSecs
                            )
                        )
                    }
                    if (response.getVoltageBytes().isNotEmpty()) {
                        stateManager.apply {
                            // Each voltage block is prefixed with the current timestamp bytes, so
                            // the buffer alternates between timestamps and voltage data.
                            voltageByteArray += DateTimeUtils.now().toByteArray()
                            voltageByteArray += response.getVoltageBytes()
                        }
                    }
                }
            }
        }
        return stateManager
    }

    private fun handleDeviceErrorResponse(response: DeviceErrorResponse) {
        stateManager.lastErrorResponse = response
        stateManager.trackTreatmentStatus("handleDeviceErrorResponse - error type: ${response.errorType}")
        when {
            // When stateManager says to skip, the error is only stored and tracked.
            stateManager.skipErrorHandling() -> Unit
            stateManager.isCurrentState(ConnectionState.TREATMENT_IN_PROGRESS).not() -> {
                stateManager.setConnectionState(ConnectionState.ERROR_DATA_READ)
            }

            else -> {
                // During a treatment, a device error ends it with an error built from the device's
                // error type, and then the link is forced down.
                stateManager.sendStoppedTreatmentData(BleErrorManager.newInstance(response.errorType))
                connectionManager.forceDisconnect()
            }
        }
    }

    private fun handleBioImpedanceResponse(response: BioImpedanceResponse) {
        // Unacknowledged bio-impedance responses are ignored entirely.
        if (response.isAcknowledged) {
            trackBioImpedanceEvent(Event.BIO_IMPEDANCE_RESPONSE, response.bytesHex)
            saveBioImpedanceBytes(DateTimeUtils.now(), response.impedanceString)
        }
    }

    fun handleDeviceResponse(response: TMSResponse) {
        // Every response is logged in raw form before dispatch, including types that match no
        // branch below.
        stateManager.rawBytes.add(
            TreatmentRawStatusResponse(DateTimeUtils.now(), response.rawBytesBase64)
        )
        when (response) {
            is StatusResponse -> {
                handleStatusResponse(response)
            }

            is DeviceErrorResponse -> {
                handleDeviceErrorResponse(response)
            }

            is BioImpedanceResponse -> {
                handleBioImpedanceResponse(response)
            }
        }
    }

    /**
     * A null mode and any mode not listed, such as COMMAND_WAIT, map to IDLE.
     */
    private fun mapDeviceModeToState(mode: StatusResponse.OperatingModes?): ConnectionState {
        return when (mode) {
            StatusResponse.OperatingModes.THERAPY_MODE -> ConnectionState.TREATMENT_IN_PROGRESS
            StatusResponse.OperatingModes.THERAPY_PAUSE -> ConnectionState.TREATMENT_PAUSED
            StatusResponse.OperatingModes.THERAPY_DONE -> ConnectionState.TREATMENT_FINISHED
            StatusResponse.OperatingModes.CHARGING_MODE -> ConnectionState.DEVICE_CHARGING_MODE
            StatusResponse.OperatingModes.CHARGING_DONE -> ConnectionState.DEVICE_CHARGING_DONE
            StatusResponse.OperatingModes.FIRMWARE_UPGRADE_MODE -> ConnectionState.FW_UPDATE_IN_PROGRESS
            else -> ConnectionState.IDLE
        }
    }

    private fun saveBioImpedanceBytes(timestamp: Long, hexBytesString: String) {
        // The enabled flag is checked again here, so samples arriving after the setting is turned
        // off are dropped.
        if (preferenceManager.isBioImpedanceEnabled) {
            bioImpedanceSamples.add(
                BioImpedanceSample(
                    timestamp = timestamp,
                    hexBytes = hexBytesString
                )
            )
        }
    }

    private suspend fun sendBioImpedances() {
        if (bioImpedanceSamples.isNotEmpty() && preferenceManager.isBioImpedanceEnabled) {
            // If the upload throws, clear() is skipped and the samples stay in the list.
            treatmentRepository.uploadBioImpedances(bioImpedanceSamples)
            bioImpedanceSamples.clear()
        }
    }

    interface BleDisconnectListener {
        fun onBleDisconnected()
    }

    /**
     * Asks the library to clear the device's GATT cache on disconnect, so services are
     * rediscovered on the next connection.
     */
    override fun shouldClearCacheWhenDisconnected() = true

    private fun abortFirmwareUpdate(listener: (Boolean) -> Unit = {}) {
        // Sent from triggerAbort during a firmware update; the listener defaults to doing nothing.
        commandManager.enqueueCommand(
            CommandId.COMMAND_ID_ABORT_FIRMWARE_UPDATE,
            listener
        )
    }
}
