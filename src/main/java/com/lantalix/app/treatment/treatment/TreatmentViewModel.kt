/*
 * Turns device and state LiveData from the BLE managers into display values for a treatment screen
 * (elapsed and remaining time strings, battery and intensity resources) and passes user actions
 * back to those managers. The intensity change, pause and resume commands share the
 * isWaitingForResponse flag: each sets it before calling the manager, clears it in the callback,
 * and returns early while it is true, so only one of them is pending at a time. uiIntensity is the
 * screen's own slider value and drives the labels and slider image, while bleManager.intensity is
 * the device-reported value and drives the animation.
 */
package com.lantalix.app.treatment.treatment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.lantalix.app.R
import com.lantalix.core.ble.BleErrorManager
import com.lantalix.core.ble.ExciteOsaBleConnectionManager
import com.lantalix.core.ble.ExciteOsaBleManager
import com.lantalix.core.ble.ExciteOsaBleStateManager
import com.lantalix.core.ble.packet.StatusResponse
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.KnowledgeArticlesRepository
import com.lantalix.core.enums.BlePauseReasonTypes
import com.lantalix.core.enums.ConnectionState
import com.lantalix.core.utils.extensions.setValueSafe

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TreatmentViewModel(
    private val knowledgeArticlesRepository: KnowledgeArticlesRepository,
    private val preferenceManager: PreferenceManager,
    private val bleManager: ExciteOsaBleManager,
    private val bleConnectionManager: ExciteOsaBleConnectionManager,
    private val bleStateManager: ExciteOsaBleStateManager
) : ViewModel() {

    /**
     * Total session length: 20 × 60 = 1200 seconds; every elapsed value below subtracts a
     * remaining amount from it.
     */
    val treatmentTimeSeconds = 20 * 60

    val knowledgeArticlesCount: MutableLiveData<Int> = MutableLiveData()
    /**
     * Null until the first command, which the `== true` guards treat the same as false.
     */
    val isWaitingForResponse = MutableLiveData<Boolean>()

    /**
     * Starts at 1, the lowest step; the when mappings below fall back to step-1 resources for any
     * value outside 2..15.
     */
    val uiIntensity = MutableLiveData<Int>().apply { value = 1 }
    val showIntensityTooltip = MutableLiveData<Boolean>()

    /**
     * map { it } only exposes the state manager's LiveData as read-only, with values unchanged.
     */
    val connectionState: LiveData<ConnectionState> =
        bleStateManager.bleState.map { it }

    val uiIntensityText: LiveData<String> =
        uiIntensity.map { it.toString() }

    // remainingTime holds (minutes, seconds)
    val treatmentProgressValue: LiveData<Int> = bleManager.remainingTime.map {
        // For example, (15, 30) remaining gives 1200 − 930 = 270 seconds elapsed.
        treatmentTimeSeconds - (it.first * 60 + it.second)
    }

    val currentTreatmentTimePassedSeconds: LiveData<Int> =
        bleStateManager.remainingTreatmentTimeInSeconds.map {
            // Elapsed seconds, e.g. 1000 remaining gives 200.
            treatmentTimeSeconds - it
        }

    val currentTreatmentTime: LiveData<String> =
        bleStateManager.remainingTreatmentTimeInSeconds.map {
            // Elapsed time as m:ss with only the seconds zero-padded, e.g. 200 gives "3:20" and 65
            // gives "1:05".
            val newTime = treatmentTimeSeconds - it
            "${newTime / 60}:${(newTime % 60).toString().padStart(2, '0')}"
        }

    /**
     * Same format applied directly to the remaining seconds, e.g. 605 gives "10:05".
     */
    val remainingTreatmentTime: LiveData<String> =
        bleStateManager.remainingTreatmentTimeInSeconds.map {
            "${it / 60}:${(it % 60).toString().padStart(2, '0')}"
        }

    val batteryPercentage: LiveData<String> =
        bleManager.batteryPercentage.map { "$it%" }

    /**
     * LOW_RANGE and NORMAL_RANGE map to one and three bars; any other range gets five bars.
     */
    val batteryRangeIconResId: LiveData<Int> =
        bleManager.batteryRange.map {
            when (it) {
                StatusResponse.BatRange.LOW_RANGE -> R.drawable.ic_battery_1_bar
                StatusResponse.BatRange.NORMAL_RANGE -> R.drawable.ic_battery_3_bars
                else -> R.drawable.ic_battery_5_bars
            }
        }

    val treatmentIntensityAnimationResId: LiveData<Int> =
        bleManager.intensity.map {
            // Device-reported values 2..15 pick the matching animation; 1, 0, negatives and
            // anything above 15 use the level-1 animation.
            when (it) {
                2 -> R.raw.animation_intensity_2
                3 -> R.raw.animation_intensity_3
                4 -> R.raw.animation_intensity_4
                5 -> R.raw.animation_intensity_5
                6 -> R.raw.animation_intensity_6
                7 -> R.raw.animation_intensity_7
                8 -> R.raw.animation_intensity_8
                9 -> R.raw.animation_intensity_9
                10 -> R.raw.animation_intensity_10
                11 -> R.raw.animation_intensity_11
                12 -> R.raw.animation_intensity_12
                13 -> R.raw.animation_intensity_13
                14 -> R.raw.animation_intensity_14
                15 -> R.raw.animation_intensity_15
                else -> R.raw.animation_intensity_1
            }
        }

    val intensityTextResId: LiveData<Int> =
        uiIntensity.map {
            // Checked in order as inclusive upper bounds: 1–4 light, 5–8 mild, 9–12 moderate, 13
            // and up intense; e.g. 9 fails <= 8 and lands on moderate, and values below 1 count as
            // light.
            when {
                it <= 4 -> R.string.treatment_intensity_light
                it <= 8 -> R.string.treatment_intensity_mild
                it <= 12 -> R.string.treatment_intensity_moderate
                else -> R.string.treatment_intensity_intense
            }
        }

    val intensityTextLabelResId: LiveData<Int> =
        uiIntensity.map {
            // Uses the same boundaries as intensityTextResId, so the two mappings must change
            // together.
            when {
                it <= 4 -> R.string.fragment_treatment_intensity_light_label
                it <= 8 -> R.string.fragment_treatment_intensity_mild_label
                it <= 12 -> R.string.fragment_treatment_intensity_moderate_label
                else -> R.string.fragment_treatment_intensity_high_label
            }
        }

    val intensityImageResId: LiveData<Int> =
        uiIntensity.map {
            when (it) {
                2 -> R.drawable.img_intensity_slider_2
                3 -> R.drawable.img_intensity_slider_3
                4 -> R.drawable.img_intensity_slider_4
                5 -> R.drawable.img_intensity_slider_5
                6 -> R.drawable.img_intensity_slider_6
                7 -> R.drawable.img_intensity_slider_7
                8 -> R.drawable.img_intensity_slider_8
                9 -> R.drawable.img_intensity_slider_9
                10 -> R.drawable.img_intensity_slider_10
                11 -> R.drawable.img_intensity_slider_11
                12 -> R.drawable.img_intensity_slider_12
                13 -> R.drawable.img_intensity_slider_13
                14 -> R.drawable.img_intensity_slider_14
                15 -> R.drawable.img_intensity_slider_15
                else -> R.drawable.img_intensity_slider_1
            }
        }

    fun setConnectionState(state: ConnectionState) {
        bleStateManager.setConnectionState(state)
    }

    fun changeIntensity(intensity: Int) {
        // The first guard drops the request while another command awaits its reply; the second
        // sends nothing when the device already reports this level, leaving the flag false.
        if (isWaitingForResponse.value == true) return
        if (bleManager.intensity.value == intensity) return

        isWaitingForResponse.value = true
        // Only this callback clears the flag, so until the manager invokes it, changeIntensity,
        // pauseTreatment and resumeTreatment all return early.
        bleManager.setIntensity(intensity) {
            isWaitingForResponse.value = false
        }
    }

    fun setIntensityTooltip() {
        // True for stored counts 0, 1 and 2, so the tooltip appears only during the first three
        // treatments.
        showIntensityTooltip.setValueSafe(preferenceManager.treatmentCount < 3)
    }

    fun hideIntensityTooltip() {
        showIntensityTooltip.setValueSafe(false)
    }

    /**
     * Number of the treatment about to run: one more than the stored count, e.g. 4 stored gives 5.
     */
    fun getTreatmentCount(): Int = preferenceManager.treatmentCount + 1

    fun pauseTreatment(reason: BlePauseReasonTypes) {
        if (isWaitingForResponse.value == true) return
        // Requests in any other state are ignored without touching the flag.
        if (!bleStateManager.isCurrentState(ConnectionState.TREATMENT_IN_PROGRESS)) return

        isWaitingForResponse.value = true
        bleManager.pauseTreatment(reason) {
            isWaitingForResponse.value = false
        }
    }

    fun resumeTreatment() {
        if (isWaitingForResponse.value == true) return
        if (!bleStateManager.isCurrentState(ConnectionState.TREATMENT_PAUSED)) return

        isWaitingForResponse.value = true
        bleManager.resumeTreatment {
            // After the resume reply, asks for fresh status and then restores
            // lastTreatmentIntensity, which changeIntensity skips if the device already reports
            // that level.
            bleConnectionManager.requestStatus()
            // Cleared first, or changeIntensity would drop the restore as a second pending command.
            isWaitingForResponse.value = false
            changeIntensity(preferenceManager.lastTreatmentIntensity)
        }
    }

    fun stopTreatment() {
        // Not guarded by the flag or by state, so it is sent even while another command is
        // pending.
        bleManager.stopTreatment(BleErrorManager.treatmentStoppedByUserError())
    }

    /**
     * Device-reported level, null until the manager has set one.
     */
    fun deviceIntensity(): Int? = bleManager.intensity.value

    fun setBypassTreatmentState() {
        // Sets TREATMENT_IN_PROGRESS and starts the treatment on the state manager directly,
        // without going through bleManager.
        bleStateManager.setConnectionState(ConnectionState.TREATMENT_IN_PROGRESS)
        bleStateManager.startTreatment()
    }

    fun sendBypassedTreatmentData() {
        bleStateManager.sendBypassedTreatmentData()
    }

    fun loadKnowledge(): Job = viewModelScope.launch {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; a null
        // repository result stores null, not 0.
        knowledgeArticlesCount.value = knowledgeArticlesRepository.getKnowledge()?.size
    }

    fun setAppFinishedInBackground(isInBackground: Boolean) {
        // Inverted on purpose: the state manager keeps whether the app finished in the foreground.
        bleStateManager.finishedInForeground = !isInBackground
    }
}
