/*
 * Builds the Moshi instance and the ExciteOsaService implementation on an OkHttp client that adds
 * the device language and stored token to each request. The client logs bodies only in debug
 * builds before it passes requests to the connection interceptor and Stetho. The client and the
 * logging interceptor are getters, so init can use them before their declarations.
 */
package com.lantalix.core.data.networking

import android.content.Context

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.lantalix.core.BuildConfig
import com.lantalix.core.data.networking.connection.NetworkConnectionInterceptor
import com.lantalix.core.data.networking.model.ChallengeState
import com.lantalix.core.data.networking.model.DashboardMessage
import com.lantalix.core.data.networking.moshi.EnumValueJsonAdapter
import com.lantalix.core.data.persistence.PreferenceManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class NetworkManager(private val context: Context, private val preferenceManager: PreferenceManager) {
    val moshi: Moshi
    val service: ExciteOsaService

    init {
        // The enum adapters are added before KotlinJsonAdapterFactory because Moshi uses the first
        // matching adapter; nullSafe turns a JSON null into null without calling
        // EnumValueJsonAdapter, which is given each enum's FALLBACK.
        moshi = Moshi.Builder()
            .add(
                ChallengeState::class.java, EnumValueJsonAdapter.create(
                    ChallengeState::class.java, ChallengeState.FALLBACK
                ).nullSafe()
            )
            .add(
                    DashboardMessage::class.java, EnumValueJsonAdapter.create(
                    DashboardMessage::class.java, DashboardMessage.FALLBACK
            ).nullSafe()
            )
            .add(KotlinJsonAdapterFactory())
            .build()
        // okHttpClient is a getter with no backing field, so reading it here builds a fresh client
        // instead of reading a property that is not yet set.
        service = Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(ExciteOsaService::class.java)
    }

    /**
     * Application interceptors run in the order they are added, so the logger sees the added
     * headers, while Stetho as a network interceptor sees the request as sent.
     */
    private val okHttpClient: OkHttpClient
        get() = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original: Request = chain.request()
                    val languageCode = Locale.getDefault().language
                    // The language and the token are read for each request, so a token saved after
                    // construction applies without rebuilding the service; header replaces any
                    // existing value.
                    val request: Request = original.newBuilder()
                            .header("Accept-Language", languageCode)
                            .header("Authorization", preferenceManager.token)
                            .build()
                    return chain.proceed(request)
                }
            })
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(NetworkConnectionInterceptor(context))
            .addNetworkInterceptor(StethoInterceptor())
            .connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .build()

    private val httpLoggingInterceptor: HttpLoggingInterceptor
        get() {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            // Bodies are logged only when BUILD_TYPE is exactly "debug", any other build type logs
            // nothing, and the Authorization value is masked whenever logging is on.
            httpLoggingInterceptor.level = if (BuildConfig.BUILD_TYPE == "debug") HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            httpLoggingInterceptor.redactHeader("Authorization")
            return httpLoggingInterceptor
        }
}
