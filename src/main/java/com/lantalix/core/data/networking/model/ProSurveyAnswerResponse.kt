/*
 * Moshi-mapped pair of question text and answer text, both nullable.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class ProSurveyAnswerResponse(
    @Json(name = "question") val questionText: String?,
    @Json(name = "response") val answerText: String?
)
