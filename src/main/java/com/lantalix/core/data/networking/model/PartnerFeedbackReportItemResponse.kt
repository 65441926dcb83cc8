/*
 * Holds one partner feedback report row: its question and a required score.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

/**
 * The percentVsLastFeedback value is read from the s_last key and its color from s_last_color, and
 * the color stays an unparsed string.
 */
data class PartnerFeedbackReportItemResponse(
        @Json(name = "question_response")
        val question: PartnerFeedbackQuestionResponse?,
        @Json(name = "score")
        val score: Float,
        @Json(name = "s_last")
        val percentVsLastFeedback: Float?,
        @Json(name = "s_last_color")
        val colorVsLastFeedback: String?
)
