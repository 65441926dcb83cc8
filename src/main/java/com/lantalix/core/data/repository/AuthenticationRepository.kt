/*
 * Wraps the account endpoints of the networking service in suspend calls that hand back an
 * ApiResponse through safeApiCall, and keeps session state in PreferenceManager. Being signed in
 * is judged only by whether a stored token exists. cleanUp resets the stored session, profile,
 * treatment and connection values, after which isSignedIn reports false.
 */
package com.lantalix.core.data.repository

import com.lantalix.core.data.IUserData
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.ExciteOsaService
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.networking.model.AuthenticationRequestBody
import com.lantalix.core.data.networking.model.AuthenticationResponse
import com.lantalix.core.data.networking.model.CreatePasswordRequestBody
import com.lantalix.core.data.networking.model.ForgotPasswordRequestBody
import com.lantalix.core.data.networking.model.ForgotPasswordResponseBody
import com.lantalix.core.data.networking.model.SocialAuthenticationRequestBody
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.enums.ConnectionState
import okhttp3.ResponseBody

class AuthenticationRepository(val networkManager: NetworkManager, private val preferenceManager: PreferenceManager) : BaseRepository(), IUserData {

    /**
     * Read once when the repository is built, so every call below goes through the same service
     * instance.
     */
    private val service: ExciteOsaService = networkManager.service

    fun isSignedIn(): Boolean {
        // cleanUp sets the token to an empty string, so this returns false after sign-out.
        return preferenceManager.token.isNotEmpty()
    }

    /**
     * Failures never throw here: safeApiCall turns them into ApiResponse error variants, and HTTP
     * failures also post their status code to httpErrorLiveData.
     */
    suspend fun signIn(email: String, password: String): ApiResponse<AuthenticationResponse> = safeApiCall {
        service.emailSignIn(AuthenticationRequestBody(email, password))
    }

    suspend fun signUp(email: String, password: String): ApiResponse<AuthenticationResponse> = safeApiCall {
        service.emailSignUp(AuthenticationRequestBody(email, password))
    }

    suspend fun forgotPassword(email: String): ApiResponse<ForgotPasswordResponseBody> = safeApiCall {
        service.forgotPassword(ForgotPasswordRequestBody(email))
    }

    /**
     * The uid and token come from the caller, not from the stored session token.
     */
    suspend fun createPassword(uid: String, token: String, newPassword: String): ApiResponse<ResponseBody> = safeApiCall {
        service.createPassword(CreatePasswordRequestBody(uid, token, newPassword))
    }

    suspend fun facebookSignIn(code: String): ApiResponse<AuthenticationResponse> = safeApiCall {
        service.facebookSignIn(SocialAuthenticationRequestBody(code))
    }

    suspend fun googleSignIn(code: String): ApiResponse<AuthenticationResponse> = safeApiCall {
        service.googleSignIn(SocialAuthenticationRequestBody(code))
    }

    suspend fun deletePushToken(): ApiResponse<ResponseBody> = safeApiCall {
        // Sends the stored push token, so this must run before cleanUp, which clears that token to
        // an empty string.
        service.deactivatePushToken(preferenceManager.pushNotificationsToken)
    }

    /**
     * Resets each stored value to an empty, false or zero default.
     */
    override fun cleanUp() {
        preferenceManager.token = ""
        preferenceManager.pushNotificationsToken = ""
        preferenceManager.userEmail = ""
        preferenceManager.userName = ""
        preferenceManager.fullUserName = ""
        preferenceManager.isProfileComplete = false
        preferenceManager.agreementVersionAccepted = 0.0F
        preferenceManager.userHasDevice = false
        preferenceManager.lastTreatmentTimestamp = 0L
        preferenceManager.lastTreatmentIntensity = 0
        preferenceManager.treatmentReminderEnabled = false
        preferenceManager.lastGeneratedPdfReportTimestamp = 0L
        // Stored as the enum ordinal, so reordering ConnectionState changes what previously saved
        // values mean.
        preferenceManager.currentBleState = ConnectionState.IDLE.ordinal
        preferenceManager.deleteTreatmentData()
    }
}
