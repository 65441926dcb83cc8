/*
 * Pairs a feedback question's text with its answer title.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

/**
 * The answerTitle value is read from the response_title key.
 */
data class PartnerFeedbackQuestionResponse(
        @Json(name = "question_text")
        val questionText: String?,
        @Json(name = "response_title")
        val answerTitle: String?
)
