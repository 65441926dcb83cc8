/*
 * Same fields and JSON keys as CodeResendRequest, read from the reply.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class CodeResendResponse(
    @Json(name = "content") val content: String,
    @Json(name = "typ") val type: String
)
