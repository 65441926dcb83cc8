/*
 * Connects the challenge screens to the dashboard repository and the stored preferences.
 * `refreshDashboardData` fetches the dashboard and copies its counters into `PreferenceManager`.
 * `resetDashboard` asks the repository for a reset, sets `treatmentCount` to zero only on a
 * confirmed reset, and posts the outcome to `resetDashboardSuccess`. The fragments observe that
 * value and clear it. Both calls run in `viewModelScope`, so unfinished work is cancelled when the
 * view model is cleared.
 */
package com.lantalix.app.dashboard.challenge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.model.DashboardDataResponseBody
import com.lantalix.core.data.networking.model.ResetDashboardResponse
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.DashboardRepository

import kotlinx.coroutines.launch

class ChallengeViewModel(
    private val preferenceManager: PreferenceManager,
    private val dashboardRepository: DashboardRepository
) : ViewModel() {

    /**
     * Evaluated once, when the view model is constructed.
     */
    val username = preferenceManager.userName
    /**
     * Holds null while no reset result is waiting; the observing fragment writes null back after
     * handling one.
     */
    val resetDashboardSuccess = MutableLiveData<Boolean>()

    fun getHttpErrorLiveData(): MutableLiveData<Int> {
        return dashboardRepository.httpErrorLiveData
    }

    fun refreshDashboardData() {
        viewModelScope.launch {
            val response = dashboardRepository.getDashboard()

            if (response is ApiResponse.Success<*>) {
                // Null data ends the coroutine without changing any preference.
                val dashboard = response.data as DashboardDataResponseBody? ?: return@launch

                with(preferenceManager) {
                    // A null completed count is stored as 0; the other fields are copied as given.
                    treatmentCount = dashboard.completed ?: 0
                    challengeMaxDurationDays = dashboard.therapiesNeeded
                    phase = dashboard.phase
                    currentDay = dashboard.day
                    currentWeek = dashboard.week
                    weekday = dashboard.weekday
                    weeklyTherapiesDone = dashboard.weeklyTherapiesDone
                    maxStreak = dashboard.streakMax
                    currentStreak = dashboard.streak
                }
            }
        }
    }

    fun resetDashboard() {
        viewModelScope.launch {
            val response = dashboardRepository.resetDashboard()

            if (response is ApiResponse.Success<*>) {
                // Cleared only when isReset is true.
                val isReset = (response.data as ResetDashboardResponse?)?.isReset == true
                if (isReset) preferenceManager.treatmentCount = 0
                resetDashboardSuccess.value = isReset
            } else {
                // Any non-success response reports false, so the fragment shows its error toast.
                resetDashboardSuccess.value = false
            }
        }
    }
}
