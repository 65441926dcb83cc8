/*
 * Drives the report screen from a single MutableLiveData of ReportSteps; every other exposed
 * LiveData is a map of it, so one state change updates the button, image, texts, back button and
 * overlay together. The start state is DISABLED when the timestamp kept in PreferenceManager is no
 * more than 30 minutes old. sendReport moves to SENDING, calls the repository inside
 * viewModelScope, and ends in SENT, storing a new timestamp, or in ERROR.
 */
package com.lantalix.app.progress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.app.R
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.ProfileRepository
import com.lantalix.core.utils.date.DateTimeUtils
import kotlinx.coroutines.launch

class ReportViewModel(
    private val preferenceManager: PreferenceManager,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    val state: MutableLiveData<ReportSteps> =
        MutableLiveData<ReportSteps>().apply {
            // Example: a timestamp 10 minutes old gives 600,000 ms, not above 1,800,000, so
            // DISABLED; exactly 30 minutes also gives DISABLED because the comparison is strict.
            value = if (DateTimeUtils.now() - preferenceManager.lastGeneratedPdfReportTimestamp > MINIMUM_TIME_BETWEEN_REPORTS_MS) {
                ReportSteps.AVAILABLE
            } else {
                ReportSteps.DISABLED
            }
        }

    val isButtonEnabled: LiveData<Boolean> =
        map(state) {
            // SENDING, ERROR and DISABLED all map to false.
            it == ReportSteps.AVAILABLE || it == ReportSteps.SENT
        }

    val buttonIconResId: LiveData<Int?> =
        map(state) {
            // SENDING, SENT and ERROR yield null rather than an icon.
            when (it) {
                ReportSteps.AVAILABLE -> R.drawable.ic_send
                ReportSteps.DISABLED -> R.drawable.ic_send_disabled
                else -> null
            }
        }

    val buttonTextResId: LiveData<Int> =
        map(state) {
            // SENT and ERROR both fall to the else branch and get the done text.
            when (it) {
                ReportSteps.AVAILABLE -> R.string.fragment_report_button_send_title
                ReportSteps.DISABLED -> R.string.fragment_report_button_send_disabled_title
                ReportSteps.SENDING -> R.string.fragment_report_button_send_in_progress_title
                else -> R.string.done
            }
        }

    val imageResId: LiveData<Int> =
        map(state) {
            if (it == ReportSteps.SENT) {
                R.drawable.ic_check_circle_green100_xlarge
            } else {
                R.drawable.img_patient_report
            }
        }

    val titleResId: LiveData<Int> =
        map(state) {
            if (it == ReportSteps.SENT) {
                R.string.fragment_report_title_sent
            } else {
                R.string.fragment_report_title
            }
        }

    val descriptionResId: LiveData<Int> =
        map(state) {
            if (it == ReportSteps.SENT) {
                R.string.fragment_report_description_sent
            } else {
                R.string.fragment_report_description
            }
        }

    val showBackButton: LiveData<Boolean> =
        map(state) {
            (it != ReportSteps.SENT && it != ReportSteps.SENDING)
        }

    val showReportSendingOverlay: LiveData<Boolean> =
        map(state) { it == ReportSteps.SENDING }

    fun sendReport() {
        // Set before the launch so the overlay and disabled button appear before the network call
        // starts; setting value this way must happen on the main thread.
        state.value = ReportSteps.SENDING

        viewModelScope.launch {
            val newState =
                when (profileRepository.sendReport()) {
                    is ApiResponse.Success -> {
                        // Only a success refreshes the timestamp, so a failed send doesn't start
                        // the 30-minute wait.
                        preferenceManager.lastGeneratedPdfReportTimestamp = DateTimeUtils.now()
                        ReportSteps.SENT
                    }
                    else -> {
                        ReportSteps.ERROR
                    }
                }

            // viewModelScope resumes on the main dispatcher, so setting value directly is allowed
            // here.
            state.value = newState
        }
    }

    fun getHttpErrorLiveData(): MutableLiveData<Int> = profileRepository.httpErrorLiveData

    companion object {
        /**
         * 1000 × 60 × 30 = 1,800,000 ms, which is 30 minutes.
         */
        const val MINIMUM_TIME_BETWEEN_REPORTS_MS = 1000 * 60 * 30
    }
}
