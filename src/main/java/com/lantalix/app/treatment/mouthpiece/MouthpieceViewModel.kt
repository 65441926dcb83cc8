/*
 * Holds the step of the mouthpiece renewal flow in one LiveData and derives every display value
 * from it with Transformations.map. The derived values are the image, title, description, icon and
 * button visibility. Setting the state therefore updates all bound views together. setState keeps
 * one step of history, which goToPreviousState restores. suppressWarning writes the device's
 * mouthpiece data to the repository, but only during reminder states.
 */
package com.lantalix.app.treatment.mouthpiece

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.lantalix.app.R
import com.lantalix.core.ble.ExciteOsaBleStateManager
import com.lantalix.core.data.model.MouthpieceIdTracker
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.TreatmentRepository
import com.lantalix.core.enums.ConnectionState
import com.lantalix.core.enums.MouthpieceState

class MouthpieceViewModel(
        private val preferenceManager: PreferenceManager,
        private val treatmentRepository: TreatmentRepository,
        private val bleStateManager: ExciteOsaBleStateManager
) : ViewModel() {
    val state = MutableLiveData<MouthpieceState>()

    /**
     * Before the change, previousState takes the current value, or EXPLANATION if none has been
     * set yet; the method always returns true.
     */
    fun setState(newState: MouthpieceState): Boolean {
        previousState = state.value ?: MouthpieceState.EXPLANATION
        state.value = newState
        return true
    }

    fun setInitialState() {
        // Falls back to EXPLANATION when the BLE manager has not produced an expiration level.
        val newState = bleStateManager.mouthpieceExpirationLevelState.value ?: MouthpieceState.EXPLANATION
        setState(newState)
    }

    private var previousState = MouthpieceState.EXPLANATION
    /**
     * Only one step of history is kept. Starting from EXPIRED and then setting REMINDER, a first
     * call shows EXPIRED again, and a second call shows EXPLANATION.
     */
    fun goToPreviousState(): Boolean {
        state.value = previousState
        previousState = MouthpieceState.EXPLANATION
        return true
    }

    /**
     * The back arrow appears only on the explanation step; every other state shows a close icon.
     */
    val topLevelButtonImageResourceId = Transformations.map(state) {
        when (it) {
            MouthpieceState.EXPLANATION -> R.drawable.ic_arrow_back_white
            else -> R.drawable.ic_close_white_small
        }
    }
    val imageResId = Transformations.map(state) {
        when (it) {
            MouthpieceState.EXPLANATION -> R.drawable.img_logo_light
            MouthpieceState.EXPIRED -> R.drawable.img_mouthpiece_expired
            MouthpieceState.EXPIRED_FINAL -> R.drawable.img_mouthpiece_expired_final
            else -> {
                when {
                    // Thresholds are tested from lowest to highest and the first match wins: 1 day
                    // gives the 88-day image, 15 gives the 70-day image and 25 gives the 60-day
                    // image. The days are read only when the state emits.
                    preferenceManager.mouthpieceDaysToExpiration <= 2 -> R.drawable.img_mouthpiece_renewal_88_days_reminder
                    preferenceManager.mouthpieceDaysToExpiration <= 10 -> R.drawable.img_mouthpiece_renewal_80_days_reminder
                    preferenceManager.mouthpieceDaysToExpiration <= 20 -> R.drawable.img_mouthpiece_renewal_70_days_reminder
                    else -> R.drawable.img_mouthpiece_renewal_60_days_reminder
                }
            }
        }
    }
    /**
     * Skip is hidden in EXPLANATION and EXPIRED_FINAL, and the text link shows only in
     * EXPIRED_FINAL, so the two are never visible together.
     */
    val showSkipButton = Transformations.map(state) { it != MouthpieceState.EXPLANATION && it != MouthpieceState.EXPIRED_FINAL }
    val showTextLinkButton = Transformations.map(state) { it == MouthpieceState.EXPIRED_FINAL }
    val titleResId = Transformations.map(state) {
        when (it) {
            MouthpieceState.EXPLANATION -> R.string.mouthpiece_renewal_explanation_title
            MouthpieceState.EXPIRED -> R.string.mouthpiece_renewal_expired_title
            MouthpieceState.EXPIRED_FINAL -> R.string.mouthpiece_renewal_expired_final_title
            MouthpieceState.FINAL_REMINDER -> R.string.mouthpiece_renewal_final_reminder_title
            else -> R.string.mouthpiece_renewal_reminder_title
        }
    }
    /**
     * The else branch covers FINAL_REMINDER. Exactly 1 day picks the one-day text, and any other
     * count picks the two-day text.
     */
    val descriptionResId = Transformations.map(state) {
        when (it) {
            MouthpieceState.EXPLANATION -> R.string.mouthpiece_renewal_explanation_description
            MouthpieceState.REMINDER -> R.string.mouthpiece_renewal_reminder_description
            MouthpieceState.EXPIRED -> R.string.mouthpiece_renewal_expired_description
            MouthpieceState.EXPIRED_FINAL -> R.string.mouthpiece_renewal_expired_final_description
            else -> if (preferenceManager.mouthpieceDaysToExpiration == 1) R.string.mouthpiece_renewal_final_reminder_one_day_description else R.string.mouthpiece_renewal_final_reminder_two_days_description
        }
    }

    // A new instance on every access
    val httpErrorLiveData: MutableLiveData<Int>
        get() = MutableLiveData()

    fun setBleState(state: ConnectionState) {
        bleStateManager.setConnectionState(state)
    }

    fun getWebShopPhoneNumber(): String {
        return preferenceManager.webShopContact
    }

    suspend fun suppressWarning() {
        // Updates the device only when a current device exists and the state is REMINDER or
        // FINAL_REMINDER. The update sends the device name, the tracked mouthpiece id and the
        // stored expiration level.
        if (treatmentRepository.currentDevice != null && state.value in listOf(
                        MouthpieceState.REMINDER,
                        MouthpieceState.FINAL_REMINDER
                )
        ) {
            treatmentRepository.updateDevice(
                    treatmentRepository.currentDevice?.name!!,
                    MouthpieceIdTracker.mouthpieceId,
                    preferenceManager.mouthpieceExpirationLevel
            )
        }
    }
}
