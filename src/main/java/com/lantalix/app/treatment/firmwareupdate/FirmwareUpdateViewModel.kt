/*
 * Holds the UI state for the firmware update screen and runs the download. downloadFirmware
 * fetches the image through TreatmentRepository, updating a local download progress and the shared
 * connection state. It then hands the bytes to the BLE manager for installing. Texts, countdown
 * and button are mapped from bleStateManager.bleState, and progress merges download and device
 * progress by that same state.
 */
package com.lantalix.app.treatment.firmwareupdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.app.R
import com.lantalix.core.ble.ExciteOsaBleManager
import com.lantalix.core.ble.ExciteOsaBleStateManager
import com.lantalix.core.data.model.FirmwareVersionTracker
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.repository.TreatmentRepository
import com.lantalix.core.enums.ConnectionState
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * bleStateManager is public because the fragment observes its state directly.
 */
class FirmwareUpdateViewModel(
    private val treatmentRepository: TreatmentRepository,
    private val bleManager: ExciteOsaBleManager,
    val bleStateManager: ExciteOsaBleStateManager,
) : ViewModel() {
    val newVersion = FirmwareVersionTracker.newVersion

    /**
     * Only set to 0 when a download starts and to 1 when it succeeds, so the download phase shows
     * 0% and then 100%.
     */
    private val downloadingProgress = MutableLiveData<Float>()

    // Download progress until installing starts, then the device's update progress
    val progress =
        MediatorLiveData<Float>().apply {
            // Device progress is shown only in FW_UPDATE_IN_PROGRESS. Before that, a device update
            // re-emits the current download value instead.
            addSource(bleManager.firmwareUpdateProgress) {
                value =
                    if (!bleStateManager.isCurrentState(ConnectionState.FW_UPDATE_IN_PROGRESS)) {
                        downloadingProgress.value
                    } else {
                        it
                    }
            }
            // Mirror of the first source: once installing, a download update re-emits the device's
            // last progress, so neither source overwrites the other's phase.
            addSource(downloadingProgress) {
                value =
                    if (bleStateManager.isCurrentState(ConnectionState.FW_UPDATE_IN_PROGRESS)) {
                        bleManager.firmwareUpdateProgress.value
                    } else {
                        it
                    }
            }
        }

    val progressText =
        Transformations.map(progress) {
            // Progress is a fraction, and null becomes 0%. For example, 0.426 gives 42.6, which
            // rounds to "43%".
            val percent = ((it ?: 0f) * 100).roundToInt()
            "$percent%"
        }

    val descriptionText =
        Transformations.map(bleStateManager.bleState) {
            when (it) {
                ConnectionState.FW_UPDATE_DOWNLOADING, ConnectionState.FW_UPDATE_DOWNLOADED ->
                    R.string.fragment_firmware_update_downloading_description

                ConnectionState.FW_UPDATE_IN_PROGRESS ->
                    R.string.fragment_firmware_update_installing_description

                else -> R.string.empty
            }
        }

    val statusText =
        Transformations.map(bleStateManager.bleState) {
            when (it) {
                ConnectionState.FW_UPDATE_DOWNLOADING -> R.string.firmware_update_downloading
                ConnectionState.FW_UPDATE_DOWNLOADED -> R.string.firmware_update_downloaded
                ConnectionState.FW_UPDATE_IN_PROGRESS -> R.string.firmware_update_installing
                else -> R.string.empty
            }
        }

    val showCountdown =
        Transformations.map(bleStateManager.bleState) {
            when (it) {
                ConnectionState.FW_UPDATE_DOWNLOADING,
                ConnectionState.FW_UPDATE_DOWNLOADED,
                ConnectionState.FW_UPDATE_IN_PROGRESS,
                -> true
                else -> false
            }
        }

    val buttonText =
        Transformations.map(bleStateManager.bleState) {
            when (it) {
                ConnectionState.FW_UPDATE_CHARGING_MODE ->
                    R.string.fragment_firmware_charging_mode_button

                ConnectionState.FW_UPDATE_CHARGING_RECONNECTED ->
                    R.string.fragment_firmware_charging_reconnected_button

                else -> R.string.empty
            }
        }

    /**
     * Visible only in the two charging states, the only ones for which buttonText is not empty.
     */
    val isButtonVisible: LiveData<Boolean> = Transformations.map(buttonText) { it != R.string.empty }

    fun downloadFirmware() {
        // State and progress are set before the coroutine starts, so the screen can switch to the
        // downloading texts at 0% at once.
        bleStateManager.setConnectionState(ConnectionState.FW_UPDATE_DOWNLOADING)
        downloadingProgress.value = 0f
        viewModelScope.launch {
            val result = treatmentRepository.downloadFirmware()
            // Any non-Success response sets FW_UPDATE_FAILED, which the fragment's observer sends
            // back to the connection screen.
            if (result is ApiResponse.Success) {
                downloadingProgress.value = 1f
                bleStateManager.setConnectionState(ConnectionState.FW_UPDATE_DOWNLOADED)
                // With null data the state stays FW_UPDATE_DOWNLOADED and nothing is sent to the
                // device.
                result.data?.let {
                    bleManager.updateFirmware(it.bytes())
                }
            } else {
                bleStateManager.setConnectionState(ConnectionState.FW_UPDATE_FAILED)
            }
        }
    }
}
