/*
 * Builds the therapy dashboard's text once at construction from stored preferences: treatments
 * done and remaining, a start date and a due date. The stored phase picks the source: phase 2 uses
 * the current week's therapies and weekday, any other phase the overall treatment count and first
 * treatment time. Every value is an initialized val, so later preference changes are not
 * reflected.
 */
package com.lantalix.app.therapydashboard

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.app.R
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.utils.date.DateTimeUtils

class TherapyDashboardViewModel(
    private val context: Context,
    private val preferenceManager: PreferenceManager
) : ViewModel() {

    val treatmentsCompleted = if (preferenceManager.phase == 2) {
        preferenceManager.weeklyTherapiesDone
    } else {
        preferenceManager.treatmentCount
    }.toString()

    /**
     * Remaining is a fixed goal minus progress: phase 2 with 3 done gives "4" of 7, another phase
     * with 10 treatments gives "32" of 42.
     */
    val remainingTreatments = if (preferenceManager.phase == 2) {
        7 - preferenceManager.weeklyTherapiesDone
    } else {
        42 - preferenceManager.treatmentCount
    }.toString()

    /**
     * Unlike the values above, this ignores the phase and stays an Int.
     */
    val nextTreatment = preferenceManager.treatmentCount + 1

    // A fresh instance is returned on every access.
    val httpErrorLiveData: MutableLiveData<Int>
        get() = MutableLiveData()

    /**
     * These call private helpers during construction, which works because the helpers read only
     * constructor parameters.
     */
    val challengeDueDate =
        if (preferenceManager.phase == 2) getCompleteWeekDueDate() else getChallengeAchievableDueDate()

    val startDate =
        if (preferenceManager.phase == 2) getWeekStartedDate() else getChallengeStartedDate()

    private fun getCompleteWeekDueDate(): String {
        // A weekday above 7 falls back to today; otherwise weekday 5 puts the due date 2 days
        // ahead.
        val dueDate = if (preferenceManager.weekday > 7) {
            DateTimeUtils.nowFormatted()
        } else {
            DateTimeUtils.addDaysFormatted(null, days = 7 - preferenceManager.weekday)
        }
        return context.getString(R.string.placeholder_progress_challenge_due_date, dueDate)
    }

    private fun getChallengeAchievableDueDate(): String {
        val dueDate = DateTimeUtils.addDaysFormatted(
            startDate = preferenceManager.firstTreatmentTime,
            days = preferenceManager.challengeMaxDurationDays
        )
        return context.getString(R.string.placeholder_progress_challenge_due_date_treatment, dueDate)
    }

    private fun getWeekStartedDate(): String {
        // Weekday 0 uses today; otherwise it steps back weekday minus 1 days, so weekday 3 goes
        // back 2 days.
        val startDate = if (preferenceManager.weekday == 0) {
            DateTimeUtils.nowFormatted()
        } else {
            DateTimeUtils.minusDaysFormatted(null, days = preferenceManager.weekday - 1)
        }
        return context.getString(R.string.placeholder_date_started, startDate)
    }

    private fun getChallengeStartedDate(): String {
        // A first treatment time of 0 means no session yet; a start today gets its own wording
        // instead of a date.
        return if (preferenceManager.firstTreatmentTime != 0L) {
            if (DateTimeUtils.isToday(preferenceManager.firstTreatmentTime)) {
                context.getString(R.string.placeholder_date_started_today)
            } else {
                val firstTreatmentTime =
                    DateTimeUtils.format(preferenceManager.firstTreatmentTime)
                context.getString(R.string.placeholder_date_started, firstTreatmentTime)
            }
        } else {
            context.getString(R.string.progress_no_session_yet)
        }
    }

}
