/*
 * Sealed call result: Success carries the data, and the four failure cases are typed Nothing, so
 * covariance lets each of them fit any ApiResponse.
 */
package com.lantalix.core.data.networking

sealed class ApiResponse<out R>{
    data class Success<out T>(val data: T): ApiResponse<T>()
    data class HttpError(val code: Int, val exception: Exception, val message: String): ApiResponse<Nothing>()
    object NoInternetError: ApiResponse<Nothing>()
    object SSLHandshakeException: ApiResponse<Nothing>()
    object GeneralError: ApiResponse<Nothing>()
}
