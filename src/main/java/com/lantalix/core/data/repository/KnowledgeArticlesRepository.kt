/*
 * Fetches knowledge articles and sends like or dislike ratings, keeping an in-memory copy of the
 * articles tied to the device language. getKnowledge returns that copy while the default locale's
 * language matches the one recorded with it, and asks the server otherwise. After a successful
 * rating, rateArticle rewrites the matching cached article so the copy shows the new rating
 * without a refetch. cleanUp drops the copy, so the next getKnowledge call goes to the server.
 */
package com.lantalix.core.data.repository

import com.lantalix.core.data.IUserData
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.ExciteOsaService
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.networking.model.KnowledgeArticleRateRequest
import com.lantalix.core.data.networking.model.KnowledgeArticleRateResponse
import com.lantalix.core.data.networking.model.KnowledgeArticleResponse
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.utils.date.DateFormats
import com.lantalix.core.utils.date.DateTimeUtils
import java.util.Locale

class KnowledgeArticlesRepository(
    networkManager: NetworkManager,
    private val preferenceManager: PreferenceManager
) : BaseRepository(), IUserData {

    private val service: ExciteOsaService = networkManager.service
    private var cachedArticles: List<KnowledgeArticleResponse>? = null
    private var currentLanguageCode = ""

    suspend fun getKnowledge(): List<KnowledgeArticleResponse>? {
        // Cached articles are reused only while the device language is unchanged
        val languageCode = Locale.getDefault().language
        if (cachedArticles != null && currentLanguageCode == languageCode) {
            return cachedArticles
        }

        // Recorded only after a successful request; on failure cachedArticles keeps its earlier
        // value, and that is what gets returned.
        val response = safeApiCall {
            // Requests the content for the next treatment, one past the stored count; a
            // treatmentCount of 4 requests 5.
            service.getKnowledge(preferenceManager.treatmentCount + 1, languageCode)
        }

        if (response is ApiResponse.Success) {
            cachedArticles = response.data
            currentLanguageCode = languageCode
        }

        return cachedArticles
    }

    suspend fun rateArticle(
        id: Int,
        startTime: Long,
        endTime: Long,
        like: Boolean
    ): Boolean {
        // Both times are sent as ISO date-times, and dislike is always the inverse of like, so
        // exactly one of them is true.
        val request = KnowledgeArticleRateRequest(
            readingStart = DateTimeUtils.format(startTime, DateFormats.ISO_DATE_TIME),
            readingEnd = DateTimeUtils.format(endTime, DateFormats.ISO_DATE_TIME),
            like = like,
            dislike = !like
        )

        val response = safeApiCall {
            service.rateKnowledge(id, request)
        }

        if (response is ApiResponse.Success) {
            updateCachedArticle(id, request)
            return true
        }

        return false
    }

    private fun updateCachedArticle(id: Int, request: KnowledgeArticleRateRequest) {
        cachedArticles?.forEach { article ->
            if (article.id == id) {
                // Replaces any earlier responses with a single entry built from the request; the
                // article objects change in place, so lists already returned by getKnowledge see
                // it too.
                article.responses = listOf(
                    KnowledgeArticleRateResponse(
                        readingStart = request.readingStart,
                        readingEnd = request.readingEnd,
                        like = request.like,
                        dislike = !request.like
                    )
                )
            }
        }
    }

    override fun cleanUp() {
        // Clearing the list alone forces a refetch, because the cache check needs a non-null list
        // whatever the language.
        cachedArticles = null
    }
}
