/*
 * Fetches the sleeping-partner invitation and the partner feedback reports through the network
 * service and keeps each in memory until it is cleared. Feedback loading calls getPartner to
 * attach the partner's name, email and creation date, and fills in week numbers and rounded values
 * on each report. Removing an invitation, a forced reload and partner-poll notifications clear
 * both caches, so the next calls fetch again.
 */
package com.lantalix.core.data.repository

import com.lantalix.core.data.IUserData
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.networking.model.PartnerFeedbackResponse
import com.lantalix.core.data.networking.model.PartnerInvitationRequest
import com.lantalix.core.data.networking.model.PartnerInvitationResponse
import com.lantalix.core.utils.date.DateTimeUtils
import kotlin.math.roundToInt

class PartnerFeedbackRepository(private val networkManager: NetworkManager) : BaseRepository(),
    IUserData {


    private var cachedResponse: PartnerFeedbackResponse? = null
    private var cachedPartner: PartnerInvitationResponse? = null

    suspend fun getPartner(forceReload: Boolean = false): PartnerInvitationResponse? {
        if (forceReload) {
            // A forced reload also drops the cached feedback, not just the partner.
            cleanUp()
        }
        cachedPartner?.let {
            return it
        }
        val response = safeApiCall {
            networkManager.service.getSleepingPartners()
        }

        // Stays null on a failed call or an empty list, and nothing is cached then, so the next
        // call asks the server again.
        var partner: PartnerInvitationResponse? = null
        when (response) {
            is ApiResponse.Success -> {
                response.data?.let {
                    if (it.isNotEmpty()) {
                        //Choose last one
                        partner = it.lastOrNull()
                        cachedPartner = partner
                    }
                }
            }

            else -> {}
        }
        return partner
    }

    suspend fun getReports(): PartnerFeedbackResponse? {
        cachedResponse?.let {
            return it
        }

        val response = safeApiCall {
            networkManager.service.getPartnerFeedbackResponses()
        }

        return when (response) {
            is ApiResponse.Success -> {
                response.data?.let { reports ->
                    //=====add weekIndex===
                    val firstFeedback = reports.firstOrNull()
                    val firstCreated = firstFeedback?.created

                    reports.forEach { item ->
                        val currentDayDiff = DateTimeUtils.dayDiff(item.created, firstCreated)
                        item.weekIndex = currentDayDiff / 7 + 1 //week index starts with 1
                        item.score = item.scoreDecimal?.roundToInt()
                        item.percentVsFirstFeedback =
                            item.percentVsFirstFeedbackDecimal?.roundToInt()
                        item.percentVsLastFeedback = item.percentVsLastFeedbackDecimal?.roundToInt()
                    }

                    // May trigger a second network call when no partner is cached; a missing
                    // partner leaves name, email and created as empty strings.
                    val partner = getPartner()
                    val feedback = PartnerFeedbackResponse(
                        partner?.name ?: "",
                        partner?.email ?: "",
                        partner?.created ?: "",
                        reports
                    )
                    cachedResponse = feedback
                    // Returns from getReports directly; when data is null the let yields null and
                    // the function returns null without caching.
                    return feedback
                }
            }

            else -> null
        }
    }


    suspend fun resendInvitation(id: Int): Boolean {
        val response = safeApiCall { networkManager.service.resendSleepingPartnerInvitation(id) }
        return when(response) {
            is ApiResponse.Success -> {
                // A successful call counts only when the status text matches this exact string.
                return response.data?.status == "invitation resent"
            }

            else -> false
        }
    }

    suspend fun removeInvitation(id: Int): Boolean {
        val response = safeApiCall { networkManager.service.removeSleepingPartnerInvitation(id) }
        return when(response) {
            is ApiResponse.Success -> {
                // Both caches refer to the removed invitation, so they are cleared.
                cleanUp()
                true
            }

            else -> false
        }
    }

    suspend fun createInvitation(name: String, email: String): PartnerInvitationResponse? {
        val response =
            safeApiCall { networkManager.service.inviteSleepingPartner(PartnerInvitationRequest(name, email)) }
        return when (response) {
            is ApiResponse.Success -> {
                // The new invitation replaces the cached partner, while any cached feedback is
                // kept.
                cachedPartner = response.data
                cachedPartner
            }

            else -> null
        }
    }

    override fun cleanUp() {
        cachedPartner = null
        cachedResponse = null
    }

    fun cleanUp(notificationMessages: Collection<String>) {
        // The prefix check ignores case, and one matching message is enough to clear both caches.
        val partnerPoll = notificationMessages.any { it.lowercase().startsWith("partner-poll-") }
        if (partnerPoll) {
            cleanUp()
        }
    }
}
