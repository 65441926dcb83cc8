/*
 * Moshi model pairing an Int number with a text string.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class VirtualAssistantResponse(
    @Json(name = "number") val number: Int,
    @Json(name = "text") val text: String,
)
