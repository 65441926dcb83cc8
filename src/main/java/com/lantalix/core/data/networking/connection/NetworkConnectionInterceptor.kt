/*
 * Stops OkHttp requests early with NoInternetException when the device reports no connection, and
 * otherwise sends each request on unchanged.
 */
package com.lantalix.core.data.networking.connection

import android.content.Context

import com.lantalix.core.utils.extensions.isConnected

import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!context.isConnected()) throw NoInternetException()

        // The rebuilt request keeps the original's settings, so nothing is altered before
        // proceeding.
        chain.request().newBuilder().build().also {
            return chain.proceed(it)
        }
    }
}
