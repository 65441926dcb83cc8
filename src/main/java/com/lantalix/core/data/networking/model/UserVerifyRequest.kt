/*
 * Moshi request body of two strings, sent under the keys action and param.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class UserVerifyRequest(
    @Json(name = "action") val action: String,
    @Json(name = "param") val parameter: String,
)
