/*
 * Runs a network call on the IO dispatcher and maps its result or exception to an ApiResponse
 * variant, so callers branch on the returned type instead of catching. HTTP failures and missing
 * connectivity also publish a status code on httpErrorLiveData for observers.
 */
package com.lantalix.core.data.repository

import androidx.lifecycle.MutableLiveData
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.connection.NoInternetException
import java.util.Locale
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

open class BaseRepository {

    /**
     * Set with postValue because the values are produced on the IO dispatcher rather than the main
     * thread.
     */
    var httpErrorLiveData = MutableLiveData<Int>()

    suspend fun <T: Any> safeApiCall(
        call: suspend () -> T
    ): ApiResponse<T> {
        return withContext(Dispatchers.IO) {
            try {
                ApiResponse.Success(call.invoke())
            } catch (throwable: Exception) {
                when (throwable) {
                    is HttpException -> {
                        httpErrorLiveData.postValue(throwable.code())
                        // An error body of "invalid email" in quotes loses its quotes and becomes
                        // Invalid email after the next step, while a missing body gives an empty
                        // message.
                        val rawString = throwable.response()?.errorBody()?.string()?.replace("\"", "") ?: ""
                        val formattedString = if (rawString.isNotEmpty()) rawString.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.getDefault()
                            ) else it.toString()
                        } else rawString
                        ApiResponse.HttpError(throwable.code(), throwable, formattedString)
                    }
                    is NoInternetException -> {
                        // No HTTP response exists here, so 503 is posted to give observers a
                        // status code to react to.
                        httpErrorLiveData.postValue(503)
                        ApiResponse.NoInternetError
                    }
                    is SSLHandshakeException -> {
                        // Handshake failures return their own variant and post nothing to
                        // httpErrorLiveData.
                        ApiResponse.SSLHandshakeException
                    }
                    is KotlinNullPointerException -> {
                        // Treated as a successful call without data
                        ApiResponse.Success(null) as ApiResponse<T>
                    }
                    else -> {
                        // Any other exception collapses into one generic error with no details
                        // kept.
                        ApiResponse.GeneralError
                    }
                }
            }
        }
    }
}
