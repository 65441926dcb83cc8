/*
 * Body for rating a knowledge article, with reading start and end sent as strings under snake_case
 * keys.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class KnowledgeArticleRateRequest(
    @Json(name = "reading_start") val readingStart: String,
    @Json(name = "reading_end") val readingEnd: String,
    @Json(name = "like") val like: Boolean = false,
    @Json(name = "dislike") val dislike: Boolean = false
)
