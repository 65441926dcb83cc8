/*
 * Fetches pro survey results through the shared network service and keeps the first successful
 * list in memory until cleanUp clears it; skip updates go straight to the service with no caching.
 */
package com.lantalix.core.data.repository

import com.lantalix.core.data.IUserData
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.ExciteOsaService
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.networking.model.ProSurveyResponse

class ProSurveyRepository(networkManager: NetworkManager) : BaseRepository(), IUserData {
    private val service: ExciteOsaService = networkManager.service

    private var cachedResponses: List<ProSurveyResponse>? = null

    suspend fun getResponses(): List<ProSurveyResponse>? {
        // A failed fetch stores null, so the next call retries, while an empty list is non-null
        // and stays cached.
        cachedResponses?.let { return it }
        
        val result = safeApiCall { service.getProSurveyResults() }
        val data = if (result is ApiResponse.Success) result.data else null
        cachedResponses = data
        return data
    }

    suspend fun updateProSurveySkips(): Boolean {
        return safeApiCall { service.updateProSurveySkips() } is ApiResponse.Success
    }

    override fun cleanUp() {
        cachedResponses = null
    }
}
