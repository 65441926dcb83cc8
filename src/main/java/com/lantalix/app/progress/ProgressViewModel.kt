/*
 * Turns values kept in PreferenceManager and the cached profile into ready-to-show text for a
 * progress screen, plus one live value for partner feedback. Most labels are plain vals computed
 * once when the view model is built, so later preference changes do not reach them while it lives.
 * Only the partner subtitle updates: loadPartnerDetails fills partner in viewModelScope, and
 * partnerFeedbackSubtitle maps each new value to text. Phase 2 picks a weekly due date and label,
 * and any other phase picks the challenge ones.
 */
package com.lantalix.app.progress

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.app.R
import com.lantalix.core.data.networking.model.PartnerInvitationResponse
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.PartnerFeedbackRepository
import com.lantalix.core.data.repository.ProfileRepository
import com.lantalix.core.utils.date.DateFormats
import com.lantalix.core.utils.date.DateTimeUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProgressViewModel(
    private val context: Context,
    private val preferenceManager: PreferenceManager,
    private val profileRepository: ProfileRepository,
    private val partnerFeedbackRepository: PartnerFeedbackRepository
) : ViewModel() {

    val partner = MutableLiveData<PartnerInvitationResponse>()
    /**
     * A null partner means no invitation, and a blank lastFeedback means invited but no feedback
     * yet. Otherwise the day difference from absDayDiffToNow is shown, with 0 reading as today
     * and, say, 4 as the days-ago text.
     */
    val partnerFeedbackSubtitle: LiveData<String> = Transformations.map(partner) { partnerInvitation ->
        when {
            partnerInvitation == null -> context.getString(R.string.fragment_sleep_partner_send_invite_now)
            partnerInvitation.lastFeedback.isNullOrBlank() -> context.getString(R.string.fragment_sleep_partner_no_feedbacks_yet)
            else -> {
                val days = DateTimeUtils.absDayDiffToNow(partnerInvitation.lastFeedback!!)
                if (days == 0)
                    context.getString(R.string.today)
                else
                    context.getString(R.string.fragment_my_therapy_last_feedback_days_ago, days)
            }
        }
    }

    val challengeDueDateLabel = if (preferenceManager.phase == 2)
        context.getString(R.string.label_progress_complete_week, preferenceManager.currentWeek)
    else
        context.getString(R.string.label_progress_complete_challenge)

    /**
     * It is built once at construction, and getChallengeDateLabel reuses this string and does not
     * compute it again.
     */
    val challengeDueDate = if (preferenceManager.phase == 2) getCompleteWeekDueDate() else getChallengeAchievableDueDate()

    /**
     * A stored first treatment time of 0 is read as no session having happened yet.
     */
    val firstSessionDate = if (preferenceManager.firstTreatmentTime != 0.toLong()) DateTimeUtils.format(preferenceManager.firstTreatmentTime) else context.getString(R.string.progress_no_session_yet)

    /**
     * Streaks shorter than 3 are not shown, so a max of 2 gives the no-streak text.
     */
    val longestStreak = if (preferenceManager.maxStreak >= 3) context.getString(R.string.placeholder_progress_longest_streak, preferenceManager.maxStreak) else context.getString(R.string.progress_no_streak_yet)
    val streakLabel = if (preferenceManager.currentStreak >= 3) context.getString(R.string.label_progress_on_streak) else context.getString(R.string.label_progress_no_streak)
    val streak = if (preferenceManager.currentStreak >= 3) context.getString(R.string.placeholder_progress_streak, preferenceManager.currentStreak, getStreakDateRange()) else context.getString(R.string.placeholder_progress_no_streak)

    val progressPercentageValue = preferenceManager.completionPercentage

    fun getHttpErrorLiveData() = profileRepository.httpErrorLiveData

    /**
     * The start date is the last treatment minus (currentStreak - 1) days, so the range takes in
     * both ends. A 5-day streak ending on day D runs from D-4 to D, and both dates use SHORT_DATE,
     * joined by a hyphen.
     */
    private fun getStreakDateRange(): String {
        val endDateFormatted = preferenceManager.lastTreatmentTimestamp
        val startDateFormatted = DateTimeUtils.minusDaysFormatted(endDateFormatted, preferenceManager.currentStreak - 1, DateFormats.SHORT_DATE)
        return "$startDateFormatted-${DateTimeUtils.format(endDateFormatted, DateFormats.SHORT_DATE)}"
    }

    private fun getCompleteWeekDueDate(): String {
        // A weekday above 7 puts the due date at today. Otherwise the remaining days of the week
        // are added with a null base, so weekday 3 adds 4 days and weekday 7 adds 0.
        val dueDateFormatted = if (preferenceManager.weekday > 7) {
            DateTimeUtils.nowFormatted()
        } else {
            DateTimeUtils.addDaysFormatted(null, 7 - preferenceManager.weekday)
        }
        return context.getString(R.string.placeholder_progress_challenge_due_date, dueDateFormatted)
    }

    private fun getChallengeAchievableDueDate(): String {
        // The due date is the first treatment time plus challengeMaxDurationDays.
        val dueDateFormatted = DateTimeUtils.addDaysFormatted(preferenceManager.firstTreatmentTime, preferenceManager.challengeMaxDurationDays)
        return context.getString(R.string.placeholder_progress_challenge_due_date, dueDateFormatted)
    }

    fun getPhysicianFullName(): String {
        // This returns an empty string when there is no cached profile or no physician first name.
        // The last name is passed on as it is, even when null.
        return profileRepository.cachedProfile?.let { profile ->
            profile.physicianFirstName?.let {
                context.getString(
                        R.string.verify_account_confirmation_physician,
                        it,
                        profile.physicianLastName
                )
            }
        } ?: ""
    }

    fun getPhysicianEmail(): String {
        return profileRepository.cachedProfile?.physicianEmail ?: ""
    }

    fun getPhysicianClinic(): String {
        return profileRepository.cachedProfile?.physicianClinic ?: ""
    }

    fun getProSurveyFeedbackSubtitle(): String {
        return if (isProSurveyDisabled()) {
            context.getString(R.string.fragment_my_therapy_no_feedback_yet)
        } else {
            val days =  DateTimeUtils.absDayDiffToNow(preferenceManager.lastProSurveyFeedbackDate)
            if (days == 0)
                context.getString(R.string.fragment_my_therapy_last_feedback_today)
            else
                context.getString(R.string.fragment_my_therapy_last_feedback_days_ago, days)
        }
    }

    fun isProSurveyDisabled() = preferenceManager.lastProSurveyFeedbackDate.isBlank()

    /**
     * In phase 1 the first character of challengeDueDate is lowercased so that it reads well
     * inside the subtitle sentence. An empty date is left alone, which avoids indexing past the
     * end.
     */
    fun getChallengeDateLabel(): String {
        return if (preferenceManager.phase == 1) {
            var date = challengeDueDate
            if (date.isNotEmpty()) {
                date = date[0].lowercase() + date.substring(1)
            }
            context.getString(R.string.fragment_my_therapy_phase_one_subtitle, date)
        } else {
            context.getString(R.string.fragment_my_therapy_phase_two_subtitle)
        }
    }

    /**
     * The Job is returned so the caller can wait on the load or cancel it. viewModelScope runs on
     * the main dispatcher, so setting value here is allowed.
     */
    fun loadPartnerDetails(): Job = viewModelScope.launch {
        partner.value = partnerFeedbackRepository.getPartner()
    }
}
