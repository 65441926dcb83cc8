/*
 * Sends verification-code requests to the service and returns each call's ApiResponse from
 * safeApiCall to the caller. Only a successful verifyCode touches state: it marks the user
 * verified in preferences and keeps the response in memory. cleanUp drops that kept response.
 */
package com.lantalix.core.data.repository

import com.lantalix.core.data.IUserData
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.ExciteOsaService
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.networking.model.CodeResendRequest
import com.lantalix.core.data.networking.model.CodeResendResponse
import com.lantalix.core.data.networking.model.CodeVerificationRequest
import com.lantalix.core.data.networking.model.CodeVerificationResponse
import com.lantalix.core.data.persistence.PreferenceManager
import okhttp3.ResponseBody

class PhysicianRepository(
    networkManager: NetworkManager,
    private val preferenceManager: PreferenceManager
) : BaseRepository(), IUserData {

    private val service: ExciteOsaService = networkManager.service
    /**
     * Stays null until a verifyCode call succeeds, and again after cleanUp.
     */
    var codeVerificationResponse: CodeVerificationResponse? = null

    suspend fun verifyCode(code: String, isVaUser: Boolean): ApiResponse<CodeVerificationResponse> {
        val res = safeApiCall { service.verifyCode(CodeVerificationRequest(code, isVaUser)) }
        // Failures neither cache anything nor reset the stored verified flag, so an earlier
        // verification survives a later failed attempt.
        if (res is ApiResponse.Success) {
            preferenceManager.userVerified = true
            codeVerificationResponse = res.data
        }
        return res
    }

    suspend fun resendCode(content: String, type: String): ApiResponse<CodeResendResponse> {
        return safeApiCall { service.resendCode(CodeResendRequest(content, type)) }
    }

    suspend fun autoVerifyCode(): ApiResponse<ResponseBody> {
        return safeApiCall { service.autoVerifyCode() }
    }


    /**
     * Only the in-memory response is cleared; preferenceManager.userVerified keeps its value.
     */
    override fun cleanUp() {
        codeVerificationResponse = null
    }
}
