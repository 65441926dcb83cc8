/*
 * Sends user-written problem reports and feedback to the shared service, each in the same request
 * body type, and hands the ApiResponse back so callers can tell success from failure themselves.
 */
package com.lantalix.core.data.repository

import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.ExciteOsaService
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.networking.model.ReportProblemRequestBody
import com.lantalix.core.data.networking.model.ReportProblemResponse

class SupportRepository(networkManager: NetworkManager) : BaseRepository() {
    private val service: ExciteOsaService = networkManager.service

    suspend fun reportProblem(problemMessage: String): ApiResponse<ReportProblemResponse> {
        return safeApiCall {
            service.reportProblem(ReportProblemRequestBody(problemMessage))
        }
    }

    /**
     * Builds the same body as reportProblem, and only the endpoint differs.
     */
    suspend fun sendFeedback(problemMessage: String): ApiResponse<ReportProblemResponse> {
        return safeApiCall {
            service.sendFeedback(ReportProblemRequestBody(problemMessage))
        }
    }
}
