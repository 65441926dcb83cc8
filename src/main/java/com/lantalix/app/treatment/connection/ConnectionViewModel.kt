/*
 * Drives the device connection screen: it scans for BLE advertisers of one service UUID, then
 * decides whether to connect, ask the user to choose, or report that nothing was found, and it
 * maps the connection state to what the screen shows. startScan registers scanCallback, which
 * collects distinct devices into foundDevices. It also schedules runDiscoveryHandler on a private
 * background HandlerThread, and every DISCOVERY_THRESHOLD ms that handler inspects the list under
 * the same lock and then connects, reschedules itself or gives up. The connection state is not
 * stored here; it is read from and written to bleStateManager, and every display LiveData further
 * down is a map of connectionState. onCleared stops the scan and ends the background thread, so
 * nothing here may run after it.
 */
package com.lantalix.app.treatment.connection

import android.os.Handler
import android.os.HandlerThread
import android.os.ParcelUuid
import androidx.core.os.HandlerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.lantalix.app.R
import com.lantalix.core.ble.ExciteOsaBleManager
import com.lantalix.core.ble.ExciteOsaBleStateManager
import com.lantalix.core.ble.toBluetoothModel
import com.lantalix.core.data.model.BluetoothModel
import com.lantalix.core.data.model.FirmwareVersionTracker
import com.lantalix.core.data.repository.TreatmentRepository
import com.lantalix.core.enums.ConnectionState
import com.lantalix.core.utils.extensions.setValueSafe
import java.util.Locale
import java.util.UUID
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

/**
 * The repository receives the chosen device and supplies HTTP errors, bleManager carries out
 * connect and treatment commands, and bleStateManager holds the connection state that all mappings
 * below read.
 */
class ConnectionViewModel(
    private val treatmentRepository: TreatmentRepository,
    private val bleManager: ExciteOsaBleManager,
    private val bleStateManager: ExciteOsaBleStateManager
) : ViewModel() {

    /**
     * The last device passed to connectToDevice. It survives startScan only when
     * reconnectWithLastDevice is true, and its address is then used to pick that device out of the
     * new scan.
     */
    private var connectedDeviceModel: BluetoothModel? = null
    /**
     * Set from outside before startScan. When true, startScan keeps foundDevices and
     * connectedDeviceModel, and each discovery cycle looks for the previous address before
     * applying any other rule.
     */
    var reconnectWithLastDevice = false
    /**
     * Counts discovery cycles since the last startScan; only the value 2 combined with an empty
     * list ends discovery.
     */
    private var scanCycleCount = 0
    /**
     * Uppercased name of the device being connected, set in connectToDevice.
     */
    val deviceId = MutableLiveData<String>()

    /**
     * Identity map of the state manager's LiveData. Like any androidx map result, its value only
     * updates while it has an active observer, and all display LiveData below derive from it.
     */
    var connectionState = bleStateManager.bleState.map { it }

    /**
     * Shared between the scanner callback and the discovery thread, so every read or write is
     * wrapped in synchronized(foundDevices).
     */
    val foundDevices = arrayListOf<BluetoothModel>()
    /**
     * Adds each newly seen address once. Example: results for A, A, B leave the list as [A, B];
     * the second A returns early, and adding B makes the size 2, which switches to
     * SELECT_DEVICE_TO_PAIR at once instead of waiting for the next discovery cycle.
     */
    private var scanCallback: ScanCallback = (object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val btModel = result.toBluetoothModel()
            synchronized(foundDevices) {
                if (foundDevices.any { it.address == btModel.address }) return
                foundDevices.add(btModel)
                if (foundDevices.size > 1) {
                    setConnectionState(ConnectionState.SELECT_DEVICE_TO_PAIR)
                }
            }
        }
    })

    /**
     * Runs discovery cycles and scan retries on the thread started in init. createAsync makes its
     * messages asynchronous, so sync barriers on that looper do not hold them back.
     */
    private var deviceDiscoveryHandler: Handler

    /**
     * The thread starts here and is quit only in onCleared, so it lives as long as the view model.
     */
    init {
        val ht = HandlerThread("backgroundThread")
        ht.start()
        deviceDiscoveryHandler = HandlerCompat.createAsync(ht.looper)
    }

    /**
     * Waits [DISCOVERY_THRESHOLD] ms, then evaluates the devices found so far
     */
    private fun runDiscoveryHandler() {
        // Each call posts one delayed cycle. The cycle reschedules itself only in the empty-list
        // and multiple-device branches, so the chain ends after connecting, after reporting not
        // found, or when a treatment-starting or firmware-update state is current.
        deviceDiscoveryHandler.postDelayed({ synchronized(foundDevices) {
            // Just increase scan cycle
                scanCycleCount++

                // Are we in one of the following states? Return early if so
                if (isTreatmentStartingState()) return@postDelayed

                    // Reconnect is checked before the firmware-update guard. With
                    // reconnectWithLastDevice set and the previous address in the list, that
                    // device is reconnected even during a firmware-update state; if the address is
                    // absent, the normal rules below apply.
                    if (reconnectWithLastDevice) {
                    if (foundDevices.any { it.address == connectedDeviceModel?.address }) {
                        foundDevices.first { it.address == connectedDeviceModel?.address }.let {
                            connectToDevice(it)
                        }
                        return@postDelayed
                    }
                }

                // From here on, firmware-update states end the chain without connecting or
                // changing state.
                if (isFirmwareUpdateState()) return@postDelayed

                // Example with an empty list: the first cycle raises the count to 1 and reaches
                // the isEmpty branch, which reschedules. The second raises it to 2, stops the scan
                // and reports DEVICE_NOT_FOUND, about 20 seconds after startScan.
                if (foundDevices.isEmpty() && scanCycleCount == 2) {
                    stopScan(scanCallback)
                    setConnectionState(ConnectionState.DEVICE_NOT_FOUND)
                } else if (foundDevices.size == 1) {
                    // A single device is connected to without asking; connectToDevice also stops
                    // the scan.
                    connectToDevice(foundDevices[0])
                } else if (foundDevices.isEmpty()) {
                    runDiscoveryHandler()
                } else {
                    // With two or more devices the state is only set if it differs. The scan keeps
                    // running, so devices found later still join the list.
                    setConnectionState(ConnectionState.SELECT_DEVICE_TO_PAIR, true)
                    runDiscoveryHandler()
                }
            } }, DISCOVERY_THRESHOLD)
    }

    /**
     * Cancels any pending discovery cycle or retry first so only one chain runs, and stops a
     * previous scan with the same callback before registering it again.
     */
    fun startScan() {
        deviceDiscoveryHandler.removeCallbacksAndMessages(null)
        scanCycleCount = 0
        stopScan(scanCallback)
        // A fresh scan forgets the old device and list. A reconnect keeps both, so devices already
        // in the list count toward the size checks of the next cycle.
        if (!reconnectWithLastDevice) {
            connectedDeviceModel = null
            synchronized(foundDevices) { foundDevices.clear() }
        }
        try {
            val scanFilters = arrayListOf<ScanFilter>()

            // Restrict to devices advertising the device service UUID
            scanFilters.add(ScanFilter.Builder()
                .setServiceUuid(ParcelUuid(UUID.fromString("01ff0100-ba5e-f4ee-5ca1-eb1e5e4b1ce0")))
                .build())

            // Low-latency mode is the scanner's highest duty-cycle setting, trading battery for
            // faster results.
            val scanSetting = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build()

            // Scanning for Bluetooth devices
            BluetoothLeScannerCompat.getScanner().startScan(scanFilters, scanSetting, scanCallback)

            // The first cycle runs DISCOVERY_THRESHOLD ms after the scan starts.
            runDiscoveryHandler()
        } catch (e: RuntimeException) {
            // Restart the scan if starting it failed
            stopScan(scanCallback)
            // A failed start is retried after one discovery interval, with the counter reset again.
            deviceDiscoveryHandler.postDelayed({ startScan() }, DISCOVERY_THRESHOLD)
        }
    }

    /**
     * Called by the discovery cycle and also available from outside. The device is recorded before
     * connecting so that a later reconnect scan can match its address, and the repository is given
     * the same model.
     */
    fun connectToDevice(btModel: BluetoothModel) {
        connectedDeviceModel = btModel
        deviceId.setValueSafe(btModel.name.uppercase(Locale.ROOT))
        treatmentRepository.currentDevice = btModel
        // The connect request is retried up to 3 times with a 100 ms delay and queued on
        // bleManager; its outcome is not returned here.
        bleManager
            .connect(btModel.device)
            .retry(3, 100)
            .enqueue()
        // The scan stops once a device is chosen, right after the request is queued.
        stopScan(scanCallback)
    }

    /**
     * Ignored while a treatment is already in progress, so a repeated call does not send a second
     * start.
     */
    fun startTreatment() {
        if (bleStateManager.isCurrentState(ConnectionState.TREATMENT_IN_PROGRESS)) return
        bleManager.startTreatment()
    }

    private fun stopScan(callback: ScanCallback? = null) {
        // With a null callback this view model's own scan is stopped.
        BluetoothLeScannerCompat.getScanner().stopScan(callback ?: scanCallback)
    }

    /**
     * Read-through to the repository on every access; nothing is cached here.
     */
    val httpErrorLiveData: MutableLiveData<Int>
        get() = treatmentRepository.httpErrorLiveData

    /**
     * The checks run in a fixed order and the first failing condition wins. Example: with
     * Bluetooth off and location permission missing, the state becomes BLUETOOTH_DISABLED, not
     * LOCATION_WAITING.
     */
    fun updateState(isBluetoothEnabled: Boolean,
                    isLocationPermissionGranted: Boolean,
                    isLocationTurnedOn: Boolean) {
        // If a treatment had already lost Bluetooth, that treatment-specific state is kept instead
        // of dropping to the general BLUETOOTH_DISABLED.
        if (!isBluetoothEnabled && bleStateManager.isCurrentState(ConnectionState.TREATMENT_BLUETOOTH_DISABLED)) {
            setConnectionState(ConnectionState.TREATMENT_BLUETOOTH_DISABLED)
        } else if (!isBluetoothEnabled) {
            setConnectionState(ConnectionState.BLUETOOTH_DISABLED)
        } else if (!isLocationPermissionGranted) {
            setConnectionState(ConnectionState.LOCATION_WAITING)
        } else if (!isLocationTurnedOn) {
            setConnectionState(ConnectionState.LOCATION_TURNED_OFF)
        } else {
            // With every requirement met, any scan is stopped unless the state is already
            // DISCOVERING. DISCOVERING is entered only when the state manager allows a reset, and
            // this method never starts a scan itself.
            if (connectionState.value != ConnectionState.DISCOVERING) {
                stopScan(null)
            }
            if (bleStateManager.canSafelyResetToDiscoveringState()) {
                setConnectionState(ConnectionState.DISCOVERING)
            }
        }
    }

    /**
     * Every state change from this class goes to bleStateManager, which owns the state. The
     * setOnlyIfDifferent flag is passed through so the manager can skip a repeat of the current
     * state.
     */
    fun setConnectionState(state: ConnectionState, setOnlyIfDifferent: Boolean = false) {
        bleStateManager.setConnectionState(state, setOnlyIfDifferent)
    }

    /**
     * True in the six firmware-update states listed here. FW_UPDATE_AVAILABLE,
     * FW_UPDATE_CHECK_DEVICE and FW_UPDATE_IN_PROGRESS are not among them.
     */
    fun isBeforeFirmwareUpdateStartedState() : Boolean {
        return bleStateManager.isCurrentState(
            ConnectionState.FW_UPDATE_REMOVE_MOUTHPIECE,
            ConnectionState.FW_UPDATE_CHARGING_NEEDED,
            ConnectionState.FW_UPDATE_CHARGING_MODE,
            ConnectionState.FW_UPDATE_CHARGING_RECONNECT,
            ConnectionState.FW_UPDATE_CHARGING_RECONNECTED,
            ConnectionState.FW_UPDATE_FINISHING,
        )
    }

    fun isHowToChargeDeviceState() : Boolean {
        return bleStateManager.isCurrentState(ConnectionState.HOW_TO_CHARGE)
    }

    /*
     * Various states used for determining eligibility of current state or transition
     *************************************************************************************************/

    private fun isFirmwareUpdateState(): Boolean {
        // The discovery cycle uses this to stop without connecting. FW_UPDATE_CHARGING_RECONNECT
        // and FW_UPDATE_CHARGING_RECONNECTED are not listed, so in those states the cycle can
        // still connect to a single device.
        return bleStateManager.isCurrentState(
            ConnectionState.FW_UPDATE_AVAILABLE,
            ConnectionState.FW_UPDATE_CHECK_DEVICE,
            ConnectionState.FW_UPDATE_REMOVE_MOUTHPIECE,
            ConnectionState.FW_UPDATE_CHARGING_NEEDED,
            ConnectionState.FW_UPDATE_CHARGING_MODE,
            ConnectionState.FW_UPDATE_IN_PROGRESS,
            ConnectionState.FW_UPDATE_FINISHING,
            ConnectionState.FW_UPDATE_DONE,
            ConnectionState.FW_UPDATE_FAILED,
        )
    }

    /**
     * A connection is under way or made. The discovery cycle ends at once in these states, even
     * before the reconnect check.
     */
    fun isTreatmentStartingState(): Boolean {
        return bleStateManager.isCurrentState(
                ConnectionState.CONNECTING,
                ConnectionState.CONNECTED,
                ConnectionState.CHECKING_DEVICE_MODE
            )
    }

    /**
     * True in the listed firmware-update, low-battery, error and update-result states.
     */
    fun shouldStopTreatmentService() = bleStateManager.isCurrentState(
        ConnectionState.FW_UPDATE_CHARGING_RECONNECT,
        ConnectionState.FW_UPDATE_FINISHING,
        ConnectionState.DEVICE_BATTERY_LOW,
        ConnectionState.TREATMENT_DEVICE_BATTERY_LOW,
        ConnectionState.ERROR_CANT_BE_VERIFIED,
        ConnectionState.ERROR_DEVICE_COUNTERFEIT,
        ConnectionState.ERROR_MOUTHPIECE_CONNECTION,
        ConnectionState.ERROR_MOUTHPIECE_EXPIRED,
        ConnectionState.FW_UPDATE_FAILED,
        ConnectionState.FW_UPDATE_DONE
    )

    /**
     * LiveData that observes [connectionState] to determine which views and context to show depending on the state
     *************************************************************************************************/
    val viewId = connectionState.map {
        // Every state not listed falls through to LAYOUT_FULL_SCREEN, including the Bluetooth,
        // location and firmware-update states. DISCOVERING through CHECKING_DEVICE_MODE share the
        // connecting layout.
        when (it) {
            ConnectionState.DISCOVERING,
            ConnectionState.CONNECTING,
            ConnectionState.CONNECTED,
            ConnectionState.CHECKING_DEVICE_MODE -> LAYOUT_CONNECTING

            ConnectionState.DEVICE_NOT_FOUND -> LAYOUT_NO_DEVICE_FOUND

            ConnectionState.TREATMENT_DEVICE_BATTERY_LOW,
            ConnectionState.DEVICE_BATTERY_LOW,
            ConnectionState.HOW_TO_CHARGE -> LAYOUT_LOW_BATTERY

            ConnectionState.SELECT_DEVICE_TO_PAIR -> LAYOUT_MULTIPLE_DEVICES

            // The error screen uses its own constant, 6, which is not named LAYOUT_ like the
            // others.
            ConnectionState.ERROR_DATA_READ -> ERROR_DATA_READ_SCREEN

            else -> LAYOUT_FULL_SCREEN
        }
    }

    /**
     * States without a title map to R.string.empty rather than null, so this LiveData always holds
     * a string resource ID.
     */
    val titleTextResId = connectionState.map {
        when (it) {
            ConnectionState.DISCOVERING -> R.string.connection_state_discovering_title
            // Checking the device mode shows the same title as connecting.
            ConnectionState.CONNECTING ,
            ConnectionState.CHECKING_DEVICE_MODE -> R.string.connection_state_connecting_title
            ConnectionState.CONNECTED -> R.string.connection_state_connected_title
            ConnectionState.TREATMENT_DEVICE_BATTERY_LOW,
            ConnectionState.DEVICE_BATTERY_LOW -> R.string.connection_state_battery_low_title
            ConnectionState.HOW_TO_CHARGE -> R.string.connection_state_how_to_charge_title
            ConnectionState.SELECT_DEVICE_TO_PAIR -> R.string.connection_state_select_device_to_pair_title
            ConnectionState.ERROR_DATA_READ -> R.string.connection_state_error_data_read_title
            ConnectionState.BLUETOOTH_NOT_SUPPORTED -> R.string.connection_state_title_not_supported
            ConnectionState.BLUETOOTH_DISABLED,
            ConnectionState.TREATMENT_BLUETOOTH_DISABLED -> R.string.connection_state_title_bluetooth_disabled
            ConnectionState.LOCATION_WAITING,
            ConnectionState.LOCATION_DENIED,
            ConnectionState.LOCATION_DENIED_NEVER_ASK_AGAIN -> R.string.connection_state_title_location
            ConnectionState.LOCATION_TURNED_OFF -> R.string.fragment_connection_location_turned_off_title
            ConnectionState.DEVICE_CHARGING_MODE -> R.string.connection_device_charging_mode_title
            ConnectionState.TREATMENT_BLUETOOTH_ENABLED -> R.string.fragment_connection_reconnect_title
            ConnectionState.FW_UPDATE_AVAILABLE -> R.string.fragment_firmware_update_available_title
            ConnectionState.FW_UPDATE_CHARGING_NEEDED,
            ConnectionState.FW_UPDATE_REMOVE_MOUTHPIECE -> R.string.fragment_firmware_charging_needed_title
            ConnectionState.FW_UPDATE_CHARGING_MODE -> R.string.fragment_firmware_charging_mode_title
            ConnectionState.FW_UPDATE_CHARGING_RECONNECT -> R.string.fragment_firmware_charging_reconnect_title
            ConnectionState.FW_UPDATE_CHARGING_RECONNECTED -> R.string.fragment_firmware_charging_reconnected_title
            ConnectionState.FW_UPDATE_FINISHING -> R.string.fragment_firmware_update_finishing_title
            ConnectionState.FW_UPDATE_DONE -> R.string.fragment_firmware_update_done_title
            ConnectionState.FW_UPDATE_FAILED -> R.string.fragment_firmware_update_failed_title
            ConnectionState.FW_UPDATE_CHECK_DEVICE -> R.string.connection_state_fw_update_checking_device
            else -> R.string.empty
        }
    }

    /**
     * SELECT_DEVICE_TO_PAIR shares the connecting description; only the title and layout tell it
     * apart.
     */
    val descriptionTextResId = connectionState.map {
        when (it) {
            ConnectionState.DISCOVERING -> R.string.connection_state_discovering_description
            ConnectionState.CONNECTING,
            ConnectionState.CHECKING_DEVICE_MODE,
            ConnectionState.SELECT_DEVICE_TO_PAIR -> R.string.connection_state_connecting_description
            ConnectionState.CONNECTED -> R.string.connection_state_connected_description
            ConnectionState.TREATMENT_DEVICE_BATTERY_LOW -> R.string.connection_treatment_battery_low_description
            ConnectionState.DEVICE_BATTERY_LOW -> R.string.connection_battery_low_description
            ConnectionState.HOW_TO_CHARGE -> R.string.connection_state_how_to_charge_description
            ConnectionState.ERROR_DATA_READ -> R.string.connection_state_error_data_read_description
            ConnectionState.BLUETOOTH_NOT_SUPPORTED -> R.string.connection_state_bluetooth_not_supported_description
            ConnectionState.BLUETOOTH_DISABLED,
            ConnectionState.TREATMENT_BLUETOOTH_DISABLED -> R.string.connection_state_bluetooth_disabled_description
            ConnectionState.LOCATION_WAITING -> R.string.connection_state_location_waiting_description
            ConnectionState.LOCATION_DENIED -> R.string.connection_state_location_denied_description
            ConnectionState.LOCATION_DENIED_NEVER_ASK_AGAIN -> R.string.connection_state_location_denied_never_ask_again_description
            ConnectionState.LOCATION_TURNED_OFF -> R.string.fragment_connection_location_turned_off_description
            ConnectionState.DEVICE_CHARGING_MODE -> R.string.connection_device_charging_mode
            ConnectionState.TREATMENT_BLUETOOTH_ENABLED -> R.string.fragment_connection_reconnect_description
            ConnectionState.FW_UPDATE_AVAILABLE -> R.string.fragment_firmware_update_available_description
            ConnectionState.FW_UPDATE_CHARGING_NEEDED,
            ConnectionState.FW_UPDATE_REMOVE_MOUTHPIECE -> R.string.fragment_firmware_charging_needed_description
            ConnectionState.FW_UPDATE_CHARGING_MODE -> R.string.fragment_firmware_charging_mode_description
            ConnectionState.FW_UPDATE_CHARGING_RECONNECT -> R.string.fragment_firmware_charging_reconnect_description
            ConnectionState.FW_UPDATE_CHARGING_RECONNECTED -> R.string.fragment_firmware_charging_reconnected_description
            ConnectionState.FW_UPDATE_FINISHING -> R.string.fragment_firmware_update_finishing_description
            ConnectionState.FW_UPDATE_DONE -> R.string.fragment_firmware_update_done_description
            ConnectionState.FW_UPDATE_FAILED -> R.string.fragment_firmware_update_failed_description
            else -> R.string.empty
        }
    }

    /**
     * Supplies the format argument for the description, and only FW_UPDATE_DONE has one. The
     * version is read from FirmwareVersionTracker when the state is mapped, so a version set later
     * appears only after the state is emitted again.
     */
    val descriptionTextArgument : LiveData<String?> = connectionState.map {
        when (it) {
            ConnectionState.FW_UPDATE_DONE -> FirmwareVersionTracker.newVersion
            else -> null
        }
    }

    /**
     * Only the four connecting-screen states have a subtitle, and CHECKING_DEVICE_MODE reuses the
     * connecting one.
     */
    val subtitleResId = connectionState.map {
        when (it) {
            ConnectionState.DISCOVERING -> R.string.connection_state_discovering_subtitle
            ConnectionState.CONNECTING -> R.string.connection_state_connecting_subtitle
            ConnectionState.CONNECTED -> R.string.connection_state_connected_subtitle
            ConnectionState.CHECKING_DEVICE_MODE -> R.string.connection_state_connecting_subtitle
            else -> R.string.empty
        }
    }

    /**
     * Yields null for every state without an animation.
     */
    val animationResId = connectionState.map {
        when (it) {
            ConnectionState.DISCOVERING -> R.raw.animation_device_searching
            ConnectionState.CONNECTING,
            ConnectionState.CHECKING_DEVICE_MODE -> R.raw.animation_device_connecting
            ConnectionState.CONNECTED -> R.raw.animation_device_connected
            ConnectionState.TREATMENT_DEVICE_BATTERY_LOW,
            ConnectionState.DEVICE_BATTERY_LOW -> R.raw.animation_device_low_battery
            ConnectionState.HOW_TO_CHARGE -> R.raw.animation_device_how_to_charge
            else -> null
        }
    }

    /**
     * showButton depends on this mapping, so any state mapped to R.string.empty here has its
     * button hidden. ERROR_DATA_READ reuses the failed-update button text.
     */
    val buttonTextResId = connectionState.map {
        when (it) {
            ConnectionState.DISCOVERING -> R.string.connection_state_discovering_text_button_title
            ConnectionState.FW_UPDATE_CHARGING_MODE -> R.string.fragment_firmware_charging_mode_button
            ConnectionState.FW_UPDATE_CHARGING_RECONNECTED -> R.string.fragment_firmware_charging_reconnected_button
            ConnectionState.FW_UPDATE_DONE -> R.string.fragment_firmware_update_done_button
            ConnectionState.FW_UPDATE_FAILED -> R.string.fragment_firmware_update_failed_button
            ConnectionState.TREATMENT_DEVICE_BATTERY_LOW -> R.string.connection_battery_low_button_title
            ConnectionState.DEVICE_BATTERY_LOW,
            ConnectionState.HOW_TO_CHARGE,
            ConnectionState.DEVICE_CHARGING_MODE,
            ConnectionState.TREATMENT_BLUETOOTH_ENABLED -> R.string.ok
            ConnectionState.SELECT_DEVICE_TO_PAIR -> R.string.connection_state_select_device_to_pair_button
            ConnectionState.ERROR_DATA_READ -> {
                R.string.fragment_firmware_update_failed_button
            }
            ConnectionState.BLUETOOTH_NOT_SUPPORTED,
            ConnectionState.BLUETOOTH_DISABLED,
            ConnectionState.TREATMENT_BLUETOOTH_DISABLED -> R.string.connection_state_bluetooth_disabled_button
            ConnectionState.LOCATION_WAITING,
            ConnectionState.LOCATION_DENIED -> R.string.connection_state_location_waiting_button
            ConnectionState.LOCATION_DENIED_NEVER_ASK_AGAIN -> R.string.connection_state_location_denied_never_ask_again_button
            ConnectionState.LOCATION_TURNED_OFF -> R.string.fragment_connection_location_turned_off_button
            ConnectionState.FW_UPDATE_AVAILABLE -> R.string.fragment_firmware_update_available_button
            else -> R.string.empty
        }
    }

    /**
     * HOW_TO_CHARGE shows a back arrow; every other state shows a close icon.
     */
    val closeButtonImageResId = connectionState.map {
        when (it) {
            ConnectionState.HOW_TO_CHARGE -> R.drawable.ic_arrow_back_white
            else -> R.drawable.ic_close_white
        }
    }

    /**
     * showImage depends on this mapping, and null means no image.
     */
    val imageResId = connectionState.map {
        when (it) {
            ConnectionState.ERROR_DATA_READ -> R.drawable.img_firmware_update_finishing
            ConnectionState.BLUETOOTH_NOT_SUPPORTED,
            ConnectionState.BLUETOOTH_DISABLED,
            ConnectionState.TREATMENT_BLUETOOTH_DISABLED -> R.drawable.img_bluetooth_access
            ConnectionState.LOCATION_WAITING,
            ConnectionState.LOCATION_DENIED,
            ConnectionState.LOCATION_DENIED_NEVER_ASK_AGAIN -> R.drawable.img_location_permission
            ConnectionState.LOCATION_TURNED_OFF -> R.drawable.img_location_turned_off
            ConnectionState.DEVICE_CHARGING_MODE -> R.drawable.img_charging_mode
            ConnectionState.TREATMENT_BLUETOOTH_ENABLED -> R.drawable.img_firmware_update_finishing
            ConnectionState.FW_UPDATE_CHARGING_NEEDED,
            ConnectionState.FW_UPDATE_REMOVE_MOUTHPIECE -> R.drawable.img_firmware_update_charging_needed
            ConnectionState.FW_UPDATE_CHARGING_MODE,
            ConnectionState.FW_UPDATE_CHARGING_RECONNECT,
            ConnectionState.FW_UPDATE_CHARGING_RECONNECTED -> R.drawable.img_firmware_update_charging
            ConnectionState.FW_UPDATE_FINISHING -> R.drawable.img_firmware_update_finishing
            ConnectionState.FW_UPDATE_DONE -> R.drawable.img_firmware_update_done
            ConnectionState.FW_UPDATE_FAILED -> R.drawable.img_firmware_update_failed
            else -> null
        }
    }

    /**
     * Example: DISCOVERING maps to a button text, so the button shows; CONNECTED falls to
     * R.string.empty, so it is hidden.
     */
    val showButton = buttonTextResId.map {
        return@map it != R.string.empty
    }

    /**
     * The how-to-charge button appears only in the two low-battery states.
     */
    val showHowToChargeButton = connectionState.map {
        return@map it == ConnectionState.DEVICE_BATTERY_LOW || it == ConnectionState.TREATMENT_DEVICE_BATTERY_LOW
    }

    val showPulseAnimation = connectionState.map {
        return@map it == ConnectionState.FW_UPDATE_AVAILABLE
    }

    val showPulseBottomAnimation = connectionState.map {
        return@map it == ConnectionState.FW_UPDATE_FINISHING
    }

    /**
     * False for the listed states and true for all others, including states that have no explicit
     * screen mapping.
     */
    val showCloseButton = connectionState.map {
        return@map when (it) {
            ConnectionState.ERROR_DATA_READ,
            ConnectionState.TREATMENT_BLUETOOTH_DISABLED,
            ConnectionState.TREATMENT_BLUETOOTH_ENABLED,
            ConnectionState.IDLE,
            ConnectionState.DISCONNECTED,
            ConnectionState.FW_UPDATE_FINISHING,
            ConnectionState.FW_UPDATE_DONE,
            ConnectionState.FW_UPDATE_FAILED -> false
            else -> true
        }
    }

    /**
     * The device ID is shown only while connecting, checking or connected, the states in which
     * connectToDevice has set deviceId.
     */
    val showDeviceId = connectionState.map {
        return@map when (it) {
            ConnectionState.CONNECTING,
            ConnectionState.CONNECTED,
            ConnectionState.CHECKING_DEVICE_MODE-> true
            else -> false
        }
    }

    val showImage = imageResId.map {
        return@map it != null
    }

    /**
     * True only in CONNECTED; CHECKING_DEVICE_MODE counts as not connected.
     */
    val isDeviceConnected = connectionState.map {
        it == ConnectionState.CONNECTED
    }

    // If no device found, we cycle device discovery 2 times before returning the error view
    companion object {
        /**
         * Ten seconds per discovery cycle, also used as the delay before retrying a failed scan
         * start.
         */
        const val DISCOVERY_THRESHOLD = 10000L

        /**
         * Values returned by viewId.
         */
        const val LAYOUT_CONNECTING = 0
        const val LAYOUT_NO_DEVICE_FOUND = 1
        const val LAYOUT_FULL_SCREEN = 2
        const val LAYOUT_LOW_BATTERY = 3
        const val LAYOUT_MULTIPLE_DEVICES = 4
        const val LAYOUT_TREATMENT_COUNTER = 5
        const val ERROR_DATA_READ_SCREEN = 6
    }

    /**
     * The scan is stopped and pending cycles or retries are removed before the looper is quit.
     * Quitting ends the background thread, so the handler can no longer run work after this.
     */
    override fun onCleared() {
        super.onCleared()
        stopScan()
        deviceDiscoveryHandler.removeCallbacksAndMessages(null)
        deviceDiscoveryHandler.looper.quit()
    }
}
