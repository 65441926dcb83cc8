/*
 * Describes a knowledge article as Moshi reads it from JSON, with its rating entries nested as a
 * list of KnowledgeArticleRateResponse.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

/**
 * Only id and responses are non-null, so code reading the other fields must handle null; the id
 * comes from the post_id key and webUrl from url. Because responses is a var, its list can be
 * replaced after parsing.
 */
data class KnowledgeArticleResponse(
        @Json(name = "post_id")
        val id: Int,
        @Json(name = "session_number")
        val sessionNumber: Int?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "url")
        val webUrl: String?,
        @Json(name = "author")
        val author: String?,
        @Json(name = "author_email")
        val authorEmail: String?,
        @Json(name = "author_image")
        val authorImage: String?,
        @Json(name = "image")
        val image: String?,
        @Json(name = "image_medium")
        val imageMedium: String?,
        @Json(name = "image_thumbnail")
        val imageThumbnail: String?,
        @Json(name = "reading_time")
        val readingTime: Float?,
        @Json(name = "responses")
        var responses: List<KnowledgeArticleRateResponse>
)
