/*
 * Declares the app's REST endpoints as suspend functions, and Retrofit generates the
 * implementation; NetworkManager builds it with Moshi conversion, so request bodies are serialized
 * to JSON and typed replies are parsed from JSON. Paths starting with "/" resolve from the host
 * root and replace any path in the base URL, while paths without it are appended to the base URL's
 * path. Methods returning ResponseBody get the raw body with no parsing. A non-2xx status makes
 * the suspend call throw HttpException instead of returning, so callers must catch it.
 */
package com.lantalix.core.data.networking

import com.lantalix.core.data.model.Profile
import com.lantalix.core.data.model.TreatmentSession
import com.lantalix.core.data.networking.model.AuthenticationRequestBody
import com.lantalix.core.data.networking.model.AuthenticationResponse
import com.lantalix.core.data.networking.model.BioImpedanceRequestBody
import com.lantalix.core.data.networking.model.CodeResendRequest
import com.lantalix.core.data.networking.model.CodeResendResponse
import com.lantalix.core.data.networking.model.CodeVerificationRequest
import com.lantalix.core.data.networking.model.CodeVerificationResponse
import com.lantalix.core.data.networking.model.CreatePasswordRequestBody
import com.lantalix.core.data.networking.model.DashboardDataResponseBody
import com.lantalix.core.data.networking.model.DeviceResponseBody
import com.lantalix.core.data.networking.model.DevicesRequestBody
import com.lantalix.core.data.networking.model.FirmwareVerificationResponse
import com.lantalix.core.data.networking.model.ForgotPasswordRequestBody
import com.lantalix.core.data.networking.model.ForgotPasswordResponseBody
import com.lantalix.core.data.networking.model.KnowledgeArticleRateRequest
import com.lantalix.core.data.networking.model.KnowledgeArticleResponse
import com.lantalix.core.data.networking.model.MouthpieceVerificationResponse
import com.lantalix.core.data.networking.model.PartnerFeedbackReportResponse
import com.lantalix.core.data.networking.model.PartnerInvitationRequest
import com.lantalix.core.data.networking.model.PartnerInvitationResendResponse
import com.lantalix.core.data.networking.model.PartnerInvitationResponse
import com.lantalix.core.data.networking.model.PolicyRequestBody
import com.lantalix.core.data.networking.model.PolicyResponseBody
import com.lantalix.core.data.networking.model.ProSurveyResponse
import com.lantalix.core.data.networking.model.RegisterPushTokenRequest
import com.lantalix.core.data.networking.model.ReportProblemRequestBody
import com.lantalix.core.data.networking.model.ReportProblemResponse
import com.lantalix.core.data.networking.model.ResetDashboardResponse
import com.lantalix.core.data.networking.model.SleepSessionRequest
import com.lantalix.core.data.networking.model.SleepSessionResponse
import com.lantalix.core.data.networking.model.SocialAuthenticationRequestBody
import com.lantalix.core.data.networking.model.TreatmentAvailableRequest
import com.lantalix.core.data.networking.model.TreatmentAvailableResponse
import com.lantalix.core.data.networking.model.TreatmentStartRequest
import com.lantalix.core.data.networking.model.UserVerifyRequest
import com.lantalix.core.data.networking.model.UserVerifyResponse
import com.lantalix.core.data.networking.model.VirtualAssistantResponse
import com.lantalix.core.utils.date.DateTimeUtils

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ExciteOsaService {

    /**
     * The session number fills the path segment, the language code goes in the language_code query
     * parameter, and the reply is parsed as a JSON array.
     */
    @GET("/education/session/{session}")
    suspend fun getKnowledge(@Path("session") session: Int, @Query("language_code") languageCode: String): List<KnowledgeArticleResponse>

    /**
     * Posts a rating for one article, identified by post_id in the path, and returns the reply
     * unparsed.
     */
    @POST("/education/{post_id}/response")
    suspend fun rateKnowledge(@Path("post_id") postId: Int, @Body request: KnowledgeArticleRateRequest): ResponseBody

    @GET("/partner_feedback/response")
    suspend fun getPartnerFeedbackResponses(): List<PartnerFeedbackReportResponse>

    /**
     * Sign-up and sign-in share the same request and response types and differ only by path.
     */
    @POST("auth/email/sign-up")
    suspend fun emailSignUp(@Body authenticationRequestBody: AuthenticationRequestBody): AuthenticationResponse

    @POST("auth/email/sign-in")
    suspend fun emailSignIn(@Body authenticationRequestBody: AuthenticationRequestBody): AuthenticationResponse

    /**
     * Uses the same /devices path as getDevices, but as a POST, and parses the reply as
     * MouthpieceVerificationResponse rather than a device type.
     */
    @POST("/devices")
    suspend fun updateDevice(@Body devicesRequestBody: DevicesRequestBody): MouthpieceVerificationResponse

    @POST("agreements")
    suspend fun updatePolicy(@Body policy: PolicyRequestBody): PolicyResponseBody

    @GET("agreements/latest")
    suspend fun getLatestPolicy(): PolicyResponseBody

    @GET("/prosurvey")
    suspend fun getProSurveyResults(): List<ProSurveyResponse>

    /**
     * Sends and receives the Profile data model itself, so any change to Profile's fields changes
     * this request's JSON.
     */
    @PUT("me/profile_extended")
    suspend fun updateProfile(@Body profile: Profile): Profile

    @DELETE("me/profile_extended")
    suspend fun deleteProfile(): ResponseBody

    @GET("me/profile_extended")
    suspend fun getProfile(): Profile

    @POST("auth/social/google")
    suspend fun googleSignIn(@Body socialAuthenticationRequestBody: SocialAuthenticationRequestBody): AuthenticationResponse

    @POST("auth/social/facebook")
    suspend fun facebookSignIn(@Body socialAuthenticationRequestBody: SocialAuthenticationRequestBody): AuthenticationResponse

    @POST("password/send")
    suspend fun forgotPassword(@Body forgotPasswordRequestBody: ForgotPasswordRequestBody): ForgotPasswordResponseBody

    @POST("password/confirm")
    suspend fun createPassword(@Body createPasswordRequestBody: CreatePasswordRequestBody): ResponseBody

    /**
     * The default timezone is evaluated on each call that omits it, using whatever
     * DateTimeUtils.getSystemTimeZone returns at that moment.
     */
    @GET("/dashboard")
    suspend fun getDashboardData(@Query("timezone") timezone: String = DateTimeUtils.getSystemTimeZone()): DashboardDataResponseBody

    /**
     * verifyUser and getUserVerifySkips both POST the same body type to /userverify; this one
     * returns the raw body, and the other parses it as UserVerifyResponse.
     */
    @POST("/userverify")
    suspend fun verifyUser(@Body request: UserVerifyRequest): ResponseBody

    @POST("/userverify")
    suspend fun getUserVerifySkips(@Body request: UserVerifyRequest): UserVerifyResponse

    @GET("/assistant/{language}/all")
    suspend fun virtualAssistant(@Path("language") language: String): List<VirtualAssistantResponse>

    @GET("/treatments/reset")
    suspend fun resetDashboardData(): ResetDashboardResponse

    @GET("/devices")
    suspend fun getDevices(): List<DeviceResponseBody>

    @POST("/report")
    suspend fun reportProblem(@Body reportRequestBody: ReportProblemRequestBody): ReportProblemResponse

    /**
     * Takes the same body type and returns the same response type as reportProblem; only the path
     * differs.
     */
    @POST("/feedback")
    suspend fun sendFeedback(@Body reportRequestBody: ReportProblemRequestBody): ReportProblemResponse

    /**
     * A GET whose reply is returned as a raw ResponseBody for the caller to read.
     */
    @GET("/pdfreport")
    suspend fun sendPdfReport(): ResponseBody

    @POST("/update_pro_survey_skips")
    suspend fun updateProSurveySkips(): ResponseBody

    @POST("/impedances")
    suspend fun uploadImpedances(@Body bioImpedanceRequestBody: BioImpedanceRequestBody): ResponseBody

    /**
     * A POST with no request body; its relative path is appended to the base URL's path, unlike
     * the rooted paths.
     */
    @POST("6dcode/autoverify")
    suspend fun autoVerifyCode(): ResponseBody

    @POST("6dcode")
    suspend fun verifyCode(
        @Body codeVerificationRequest: CodeVerificationRequest
    ): CodeVerificationResponse

    @POST("6dcode/resend")
    suspend fun resendCode(
        @Body codeResendRequest: CodeResendRequest
    ): CodeResendResponse

    @POST("treatments/start")
    suspend fun startTreatment(@Body body: TreatmentStartRequest): ResponseBody

    /**
     * The list is sent as a JSON array, and the reply is parsed back into a list of the same type.
     */
    @POST("treatments")
    suspend fun uploadTreatments(@Body treatmentSessions: List<TreatmentSession>): List<TreatmentSession>

    /**
     * The reply is parsed into the same type as the request body.
     */
    @POST("/mobiledevices")
    suspend fun registerPushToken(@Body registerPushTokenRequest: RegisterPushTokenRequest): RegisterPushTokenRequest

    /**
     * Retrofit percent-encodes the registration id when it places it in the path, because encoded
     * is left at its default of false.
     */
    @DELETE("/mobiledevices/delete/{registration_id}")
    suspend fun deactivatePushToken(@Path("registration_id") registrationId: String): ResponseBody

    @POST("/treatments/available")
    suspend fun treatmentAvailable(@Body treatmentAvailableRequest: TreatmentAvailableRequest): TreatmentAvailableResponse

    @POST("/partner_poll")
    suspend fun inviteSleepingPartner(@Body request: PartnerInvitationRequest): PartnerInvitationResponse

    @GET("/partner_poll")
    suspend fun getSleepingPartners(): List<PartnerInvitationResponse>

    @DELETE("/partner_poll/{id}")
    suspend fun removeSleepingPartnerInvitation(@Path("id") id: Int): ResponseBody

    /**
     * Uses PATCH on a sub-path of the same id that removeSleepingPartnerInvitation deletes.
     */
    @PATCH("/partner_poll/{id}/reinvite")
    suspend fun resendSleepingPartnerInvitation(@Path("id") id: Int): PartnerInvitationResendResponse

    @GET("/firmware_update/{versionId}")
    suspend fun firmwareUpdate(@Path("versionId") versionId: String): FirmwareVerificationResponse

    @GET
    suspend fun downloadFirmware( @Url url:String): ResponseBody

    @POST("/sleep_session/")
    suspend fun createSleepSession(@Body request: SleepSessionRequest): SleepSessionResponse


    /**
     * The id fills the path, which keeps the trailing slash that createSleepSession also uses.
     */
    @PATCH("/sleep_session/{id}/")
    suspend fun updateSleepSession(@Path("id") id: Long,@Body request: SleepSessionRequest): SleepSessionResponse


    @Multipart
    @POST("/sleep_session/{id}/add_chunk/")
    suspend fun uploadSleepSession(
        @Path("id") id: Long,
        @Part("chunk_id") chunkId: RequestBody,
        @Part file: MultipartBody.Part
    ): ResponseBody

}
