/*
 * ViewModel for the dashboard screen. It fetches dashboard data, copies much of it into
 * PreferenceManager and publishes progress, title, due date and dialog triggers through
 * MutableLiveData for the screen to observe. loadDashboardData drives the main path: it first
 * resets the per-day message flags and patches today's treatment bit locally, then on success
 * handles the server message, writes the preferences, fills the TreatmentAdapter and derives the
 * progress and challenge state. Dialogs are limited by the hasSeen flags, which
 * resetMessageFlagsIfNeeded clears using lastMessageTimestamp and lastUser. The other methods
 * answer one-off questions about treatment availability, countdown times, the profile and
 * knowledge articles.
 */
package com.lantalix.app.dashboard.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.app.R
import com.lantalix.app.dashboard.graceperiod.GracePeriodBottomDialog
import com.lantalix.app.dashboard.phasetwo.PhaseTwoBottomDialog
import com.lantalix.app.dashboard.phasetwo.PhaseTwoState
import com.lantalix.app.treatment.isTreatmentToday
import com.lantalix.core.analytics.trackDashboardEvent
import com.lantalix.core.ble.ExciteOsaBleStateManager
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.model.ChallengeState
import com.lantalix.core.data.networking.model.DashboardDataPartnerFeedbackResponse
import com.lantalix.core.data.networking.model.DashboardDataResponseBody
import com.lantalix.core.data.networking.model.DashboardMessage
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.DashboardRepository
import com.lantalix.core.data.repository.KnowledgeArticlesRepository
import com.lantalix.core.data.repository.ProfileRepository
import com.lantalix.core.enums.ConnectionState
import com.lantalix.core.utils.isCtBuild
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.core.utils.date.toTimestamp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

class DashboardViewModel(
    private val profileRepository: ProfileRepository,
    private val dashboardRepository: DashboardRepository,
    private val knowledgeArticlesRepository: KnowledgeArticlesRepository,
    private val preferenceManager: PreferenceManager,
    private val exciteOsaBleStateManager: ExciteOsaBleStateManager,
) : ViewModel() {
    fun isUserVerified() = preferenceManager.isUserVerified()
    fun getVaVerificationUrl() = dashboardRepository.treatmentAvailableResponse?.vaVerification?.let {
        // The trailing slash is dropped from the base so that the relative path from the response
        // is appended without a double slash; a blank path gives "" rather than the bare base.
        if (it.isBlank()) "" else "https://mobile.patient.portal.example/".dropLast(1) + it
    } ?: ""

    fun isSnoreRecordingEnabled() = isCtBuild() && !preferenceManager.isSnoreRecordingDisabled()
    fun getHttpErrorLiveData() = dashboardRepository.httpErrorLiveData

    fun resetBleState() {
        exciteOsaBleStateManager.setConnectionState(ConnectionState.IDLE)
    }

    /**
     * Set whenever a message or missed-days result is handled; null until then, in which case the
     * flags are never reset.
     */
    private var lastMessageTimestamp: Long? = null
    var lastOpenedKnowledgeArticleId: Int? = null
    private var lastUser: String? = null

    // After a failed upload of a valid treatment, today's bit is shown as complete locally
    private fun syncDashboardWithLocalBits() = when {
        // Setting the state back to IDLE means the local patch is applied once per failed upload,
        // not on every reload.
        exciteOsaBleStateManager.isCurrentState(ConnectionState.TREATMENT_UPLOAD_FAILED) &&
            preferenceManager.isLastTreatmentValid() -> {
            exciteOsaBleStateManager.setConnectionState(ConnectionState.IDLE)
            // Returns a modified copy for the caller to pass to setData; the else branch returns
            // null so the adapter is left alone.
            treatmentAdapter.treatments.map {
                if (it.isTreatmentToday()) it.copy(state = "complete") else it
            }
        }
        else -> null
    }

    val treatmentAdapter = TreatmentAdapter()
    val knowledgeArticlesCount = MutableLiveData<Int>()
    val shouldShowError = MutableLiveData<Boolean>()
    val totalTreatments = MutableLiveData<Int>()
    val missedTreatment = MutableLiveData<Int>()
    val shouldNavigateToChallengeTryAgain = MutableLiveData<Boolean>()
    val todayTreatmentHexagonId = MutableLiveData<Int>()

    val showReactionTimeTestPopUp = MutableLiveData<Boolean>()
    /**
     * These flags are public so the screen can mark what it has shown; only
     * hasSeenWeeklyGoalMessage is set inside this class.
     */
    var hasSeenAutomaticDateTimeWarningScreen: Boolean = false
    var hasSeenMissedTreatment: Boolean = false
    var hasSeenDashboardMessage: Boolean = false
    var hasSeenWeeklyGoalMessage: Boolean = false

    val gracePeriodDialog = MutableLiveData<GracePeriodBottomDialog.Type>()
    val phaseTwoDialog = MutableLiveData<PhaseTwoBottomDialog.Type>()
    val phaseTwoWeeklyGoalDialog = MutableLiveData<PhaseTwoBottomDialog.Type>()
    val phaseTwoFragment = MutableLiveData<PhaseTwoState?>()

    val canStartTreatment = MutableLiveData<Boolean>()
    val progressPercentageValue = MutableLiveData<Int>()
    val progressScore = MutableLiveData<String>()
    val progressGoalWeek = MutableLiveData<Int>()
    val dashboardTitleResId = MutableLiveData<Int>().apply {
        value = R.string.fragment_dashboard_goal_initial_therapy
    }
    val challengeDueDate = MutableLiveData<String?>()
    val partnerFeedback = MutableLiveData<DashboardDataPartnerFeedbackResponse?>()

    /**
     * Chosen together with dashboardTitleResId on each successful load, by phase.
     */
    var challengeInfoType: InfoTypes = InfoTypes.DASHBOARD_INITIAL_THERAPY

    fun loadDashboardData() = viewModelScope.launch {
        resetMessageFlagsIfNeeded()
        // Runs before the network call, so the locally completed bit is visible even if the
        // request fails.
        syncDashboardWithLocalBits()?.let(treatmentAdapter::setData)

        when (val response = dashboardRepository.getDashboard()) {
            is ApiResponse.Success -> {
                // A success with no body ends the coroutine without touching any LiveData,
                // including the error flag.
                val data = response.data ?: return@launch
                // Runs before setTotalTreatmentsCount, so the message handler compares the new
                // completed count with the count stored by the previous load.
                handleDashboardMessage(
                    dashboardMessage = data.message,
                    treatments = data.completed
                )

                // Inside apply, unqualified names resolve on preferenceManager first, so these
                // assignments write preferences that later steps such as updateChallengeState read
                // back.
                preferenceManager.apply {
                    challengeMaxDurationDays = data.therapiesNeeded
                    phase = data.phase
                    currentDay = data.day
                    currentWeek = data.week
                    weekday = data.weekday
                    weeklyTherapiesDone = data.weeklyTherapiesDone
                    maxStreak = data.streakMax
                    currentStreak = data.streak
                    firstTreatmentTime = data.firstTreatmentTime.toTimestamp()
                    lastTreatmentTimestamp = data.lastTreatmentTime.toTimestamp()
                    onlyPhaseOneEnabled = data.isOnlyPhaseOneEnabled
                    lastUser = userEmail
                    // Evaluated after phase and lastTreatmentTimestamp have been stored above, but
                    // before treatmentCount is updated, so it still sees the previous count.
                    showProSurveyWallScreen = shouldShowProSurveyWallScreen()
                }
                treatmentAdapter.setData(data.bits)
                setTotalTreatmentsCount(data.completed ?: 0)

                val percentageValue = data.completionPercentage.toInt()
                preferenceManager.completionPercentage = percentageValue
                progressPercentageValue.value = percentageValue

                // In phase 2 the score counts weekly therapies, otherwise total completions; for
                // example, phase 2 with 2 weekly therapies and 3 therapies needed shows "2/3".
                val progressScoreValue = if (data.phase == 2) data.weeklyTherapiesDone else data.completed
                progressScore.value = "$progressScoreValue/${preferenceManager.challengeMaxDurationDays}"
                if (data.phase == 2) {
                    dashboardTitleResId.value = R.string.fragment_dashboard_goal_continuous_therapy
                    challengeInfoType = InfoTypes.DASHBOARD_CONTINUOUS_THERAPY
                } else {
                    dashboardTitleResId.value = R.string.fragment_dashboard_goal_initial_therapy
                    challengeInfoType = InfoTypes.DASHBOARD_INITIAL_THERAPY
                }

                updateChallengeState(data)
                trackDashboardEvent(data)
                partnerFeedback.value = data.partnerFeedback
            }
            is ApiResponse.NoInternetError -> Unit
            else -> {
                shouldShowError.value = true
            }
        }
    }

    /**
     * Returns true when the screens are enabled and no feedback date is stored. In phase 2 it also
     * returns true when the last feedback is 90 or more days old, or when the count is exactly 42
     * and dayDiff from the feedback date to the last treatment is negative. For example, feedback
     * 100 days ago gives 100 < 90 false, so the wall is shown.
     */
    fun shouldShowProSurveyWallScreen(): Boolean {
        if (!preferenceManager.disableProSurveyScreens) {
            val lastFeedbackDate =  preferenceManager.lastProSurveyFeedbackDate
            if (lastFeedbackDate.isBlank()) {
                return true
            }
            if (preferenceManager.phase == 2) {
                val isLastFeedbackUnder90Days = DateTimeUtils.dayDiffToNow(lastFeedbackDate) < 90
                val shouldShowAfter42Treatments = preferenceManager.treatmentCount == 42 &&
                        DateTimeUtils.dayDiff(lastFeedbackDate, preferenceManager.lastTreatmentTimestamp) < 0

                if (!isLastFeedbackUnder90Days || shouldShowAfter42Treatments) {
                    return true
                }
            }
        }

        return false
    }

    fun saveSeenFirstSuccessfulDialog() {
        preferenceManager.hasSeenFirstSuccessfulDialog = true
        // apply changes the cached profile object itself; with no cached profile only the local
        // preference is saved and no update is sent.
        profileRepository.cachedProfile?.apply { firstSuccessfulDialogSeen = true }?.let {
            viewModelScope.launch { profileRepository.updateProfile(it) }
        }
    }

    fun setTodayDate() {
        // If several bits match today, the last index wins; a null cache leaves the previous
        // value.
        dashboardRepository.cachedTreatments?.forEachIndexed { index, bit ->
            if (bit.isTreatmentToday()) todayTreatmentHexagonId.value = index
        }
    }

    fun checkIfTreatmentIsAvailable() = viewModelScope.launch {
        // Cleared on every check, so a pending article id does not survive into the next
        // availability result.
        lastOpenedKnowledgeArticleId = null
        canStartTreatment.value = dashboardRepository.isTreatmentAvailable()
    }

    /**
     * Returns (now, end minus waiting time, end) in milliseconds, with seconds rounded before
     * scaling. For example, 3600 seconds left and 1800 waiting gives now, now+1,800,000 and
     * now+3,600,000; with no cached response all three are 0.
     */
    fun getCantStartTreatmentCounterTimes(): Triple<Long, Long, Long> {
        return dashboardRepository.treatmentAvailableResponse?.run {
            val waitingTime = (dashboardRepository.treatmentAvailableResponse?.totalWaitingTime?.roundToLong() ?: 0L) * 1000L
            val streakTimeLeft = (dashboardRepository.treatmentAvailableResponse?.cantStartTreatmentSecondsLeft?.roundToLong() ?: 0L) * 1000L
            val currentTime = DateTimeUtils.now()
            val endTime = currentTime + streakTimeLeft

            Triple(currentTime, endTime - waitingTime, endTime)
        } ?: Triple(0L, 0L, 0L)
    }

    /**
     * True only when the flag is explicitly false; a missing response or a null flag gives false.
     */
    fun isLastTreatmentStopped() = dashboardRepository.treatmentAvailableResponse?.isLastTreatmentSuccessful == false

    /**
     * Only the exact string "female" selects the female image; any other value, including null,
     * gives the male one.
     */
    fun getTreatmentStoppedImageRes() = if (profileRepository.cachedProfile?.gender == "female") {
        R.drawable.img_session_interrupted_female
    } else R.drawable.img_session_interrupted_male

    fun loadKnowledge() = viewModelScope.launch {
        // A null result counts as 0 articles.
        knowledgeArticlesCount.value = knowledgeArticlesRepository.getKnowledge()?.size ?: 0
    }

    private fun setTotalTreatmentsCount(treatmentCount: Int) {
        preferenceManager.treatmentCount = treatmentCount
        totalTreatments.value = treatmentCount
    }

    private fun updateChallengeState(dashboardData: DashboardDataResponseBody) {
        // Game over takes precedence; missed days are only evaluated outside phase 2.
        when {
            dashboardData.isGameOver -> {
                shouldNavigateToChallengeTryAgain.value = true
            }
            dashboardData.phase == 2 -> {
                progressGoalWeek.value = dashboardData.week
            }
            else -> handleMissedDays(dashboardData)
        }

        // Reads the preferences just written by loadDashboardData. In phase 2 with weekday 5, the
        // due date is 7 - 5 = 2 days ahead; a weekday past 7 means today. Otherwise it is the
        // first treatment time plus the days needed.
        val dueDateValue = when {
            preferenceManager.phase == 2 && preferenceManager.weekday > 7 -> DateTimeUtils.nowFormatted()
            preferenceManager.phase == 2 -> DateTimeUtils.addDaysFormatted(null, 7 - preferenceManager.weekday)
            else -> DateTimeUtils.addDaysFormatted(
                preferenceManager.firstTreatmentTime,
                preferenceManager.challengeMaxDurationDays
            )
        }
        challengeDueDate.value = dueDateValue
    }

    private fun handleMissedDays(dashboardData: DashboardDataResponseBody) {
        when {
            // A positive missed count wins over the game-lost state, which is shown as 5 missed
            // days.
            dashboardData.missed > 0 -> {
                missedTreatment.value = dashboardData.missed
            }
            dashboardData.state == ChallengeState.GAME_LOST_FIVE_MISSED -> {
                missedTreatment.value = 5
            }
            else -> {
                // NO-OP
            }
        }
        // Updated even when nothing was missed, so the next load on another day resets the flags.
        lastMessageTimestamp = DateTimeUtils.now()
    }

    private fun handleDashboardMessage(
        dashboardMessage: DashboardMessage?,
        treatments: Int?
    ) {
        // A restarted week bypasses the seen flags and does not update lastMessageTimestamp.
        if (dashboardMessage == DashboardMessage.P2_WEEK_RESTARTED) {
            phaseTwoFragment.value = PhaseTwoState.RESTART_WEEK
            return
        }

        if (dashboardMessage == DashboardMessage.P2_WEEKLY_THERAPIES_COMPLETED) {
            // True when treatments is null or differs from the stored count. When they are equal,
            // the message falls through to the general handling below, which has no branch for it.
            if (treatments?.equals(preferenceManager.treatmentCount) != true) {
                // This flag is never cleared by resetMessageFlagsIfNeeded, so the weekly goal
                // dialog shows at most once per ViewModel instance.
                if (hasSeenWeeklyGoalMessage) {
                    return
                }
                phaseTwoWeeklyGoalDialog.value = PhaseTwoBottomDialog.Type.WEEKLY_THERAPIES_COMPLETED
                hasSeenWeeklyGoalMessage = true
                return
            }
        }

        // Every message below is gated by this single flag, so each day shows at most one of these
        // dialogs once the screen has marked it seen.
        if (hasSeenDashboardMessage) {
            return
        }

        when (dashboardMessage) {
            DashboardMessage.LESS_THAN_FIVE -> {
                gracePeriodDialog.value = GracePeriodBottomDialog.Type.REMINDER
            }
            DashboardMessage.DAY_21 -> {
                gracePeriodDialog.value = GracePeriodBottomDialog.Type.DAY_21
            }
            DashboardMessage.FALLING_BEHIND -> {
                gracePeriodDialog.value = GracePeriodBottomDialog.Type.FALLING_BEHIND
            }
            DashboardMessage.FINAL_STRETCH -> {
                gracePeriodDialog.value = GracePeriodBottomDialog.Type.FINAL_STRETCH
            }
            DashboardMessage.P2_COMPLETE_FIRST -> {
                phaseTwoDialog.value = PhaseTwoBottomDialog.Type.COMPLETE_FIRST
            }
            DashboardMessage.P2_COMPLETE_SECOND -> {
                phaseTwoDialog.value = PhaseTwoBottomDialog.Type.COMPLETE_SECOND
            }
            DashboardMessage.P2_MISSING_THREE -> {
                phaseTwoDialog.value = PhaseTwoBottomDialog.Type.DAY_THREE
            }
            DashboardMessage.P2_COMPLETE_SECOND_THERAPY_NOW -> {
                phaseTwoDialog.value = PhaseTwoBottomDialog.Type.DAY_SIX
            }
            DashboardMessage.P2_WEEK_GRACE -> {
                phaseTwoDialog.value = PhaseTwoBottomDialog.Type.FALLING_BEHIND
            }
            else -> { }
        }
        // Stamped even when the message matched no branch or was null.
        lastMessageTimestamp = DateTimeUtils.now()
    }

    private fun resetMessageFlagsIfNeeded() {
        lastMessageTimestamp?.let {
            // Clears the flags when the last message was not today or when the stored email
            // differs from the one seen at the last load.
            if (!DateTimeUtils.isToday(it) || lastUser != preferenceManager.userEmail) {
                hasSeenMissedTreatment = false
                hasSeenDashboardMessage = false
            }
        }
    }
}
