/*
 * Checks the NetworkManager's Moshi adapters, which map unknown enum strings to FALLBACK and write
 * models under their JSON names, and BaseRepository.safeApiCall, which turns HTTP errors and
 * thrown exceptions into ApiResponse values and reports some codes through httpErrorLiveData.
 */
package com.lantalix.core.data

import android.os.Looper
import com.lantalix.stubs.backend.TestBackend
import com.lantalix.TestTimeZones
import com.lantalix.core.data.model.TreatmentIntensity
import com.lantalix.core.data.model.TreatmentSession
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.networking.connection.NoInternetException
import com.lantalix.core.data.networking.model.ChallengeState
import com.lantalix.core.data.networking.model.DashboardMessage
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.AuthenticationRepository
import com.lantalix.core.data.repository.BaseRepository
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.lantalix.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class NetworkTest {
    private lateinit var preferences: PreferenceManager
    private lateinit var network: NetworkManager

    @Before
    fun setUp() {
        // Both are only read, so the backend and time zones are set up before the managers are
        // built.
        TestBackend.server
        TestTimeZones.loaded
        preferences = PreferenceManager(RuntimeEnvironment.getApplication())
        network = NetworkManager(RuntimeEnvironment.getApplication(), preferences)
    }

    @Test
    fun enumsFallBackAndModelsKeepTheirJsonNames() {
        val state = network.moshi.adapter(ChallengeState::class.java)
        // Enum values use hyphenated JSON strings, and a string with no matching value decodes to
        // FALLBACK instead of failing.
        assertEquals(ChallengeState.PHASE_ONE_EXTENDED, state.fromJson("\"phase1-extended\""))
        assertEquals(ChallengeState.FALLBACK, state.fromJson("\"phase9\""))
        assertEquals("\"game-lost\"", state.toJson(ChallengeState.GAME_LOST))
        assertEquals(DashboardMessage.FALLBACK, network.moshi.adapter(DashboardMessage::class.java).fromJson("\"new\""))

        val json = network.moshi.adapter(TreatmentSession::class.java)
            .toJson(TreatmentSession(1L, 2L, true, listOf(TreatmentIntensity(1L, 4)), "AA==", mouthpieceId = "A1"))
        // The session is written with short keys, such as mpid for the mouthpiece id; timezone is
        // not among the arguments, so only its key is checked.
        listOf("\"start\":1", "\"end\":2", "\"valid\":true", "\"mpid\":\"A1\"", "\"timezone\"").forEach {
            assertTrue(json, json.contains(it))
        }
    }

    @Test
    fun safeApiCallMapsHttpAndNetworkErrors() = runBlocking {
        val refused = AuthenticationRepository(network, preferences).signIn("nobody@example.test", "wrong")
        assertEquals(400, (refused as ApiResponse.HttpError).code)
        // A message containing a double quote fails, so the raw JSON error body is not accepted as
        // the message.
        assertTrue(refused.message, refused.message.isNotEmpty() && !refused.message.contains('"'))

        preferences.token = "unknown-token"
        // An empty subclass gives the test direct access to safeApiCall and its error LiveData.
        val repository = object : BaseRepository() {}
        val unauthorized = repository.safeApiCall { network.service.getProfile() }
        assertEquals(401, (unauthorized as ApiResponse.HttpError).code)
        // The code reaches the LiveData through the main looper, so it is read only after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(401, repository.httpErrorLiveData.value)

        // A missing connection is reported as 503 in the LiveData; the later cases check only the
        // returned value.
        assertEquals(ApiResponse.NoInternetError, repository.safeApiCall<Unit> { throw NoInternetException() })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(503, repository.httpErrorLiveData.value)
        assertEquals(ApiResponse.SSLHandshakeException, repository.safeApiCall<Unit> { throw SSLHandshakeException("x") })
        assertEquals(ApiResponse.Success(null), repository.safeApiCall<Unit> { throw KotlinNullPointerException() })
        assertEquals(ApiResponse.GeneralError, repository.safeApiCall<Unit> { throw IllegalStateException() })
    }
}
