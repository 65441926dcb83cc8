/*
 * Asks for a code resend; the type property is sent under the JSON key "typ".
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class CodeResendRequest(
    @Json(name = "content") val content: String,
    @Json(name = "typ") val type: String
)
