/*
 * Moshi-mapped push token registration body; the token is sent as registration_id, while active
 * and type default to true and android.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class RegisterPushTokenRequest(
    @Json(name = "name") val name: String?,
    @Json(name = "registration_id") val token: String?,
    @Json(name = "device_id") val deviceId: String?,
    @Json(name = "active") val active: Boolean = true,
    @Json(name = "type") val type: String = "android"
)
