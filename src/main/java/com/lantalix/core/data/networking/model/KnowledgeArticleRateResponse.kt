/*
 * Holds one rating entry for a knowledge article: reading start and end times kept as raw strings,
 * plus like and dislike flags.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

/**
 * Kotlin callers that leave out like or dislike get false, and the two flags are separate values.
 */
data class KnowledgeArticleRateResponse(
        @Json(name = "reading_start")
        val readingStart: String,
        @Json(name = "reading_end")
        val readingEnd: String,
        @Json(name = "like")
        val like: Boolean = false,
        @Json(name = "dislike")
        val dislike: Boolean = false
)
