/*
 * Moshi-mapped survey entry whose completed value stays a string; answers is a var, so it can be
 * replaced after parsing.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class ProSurveyResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "feedback_title") val title: String?,
    @Json(name = "completed") val completed: String?,
    @Json(name = "answers") var answers: List<ProSurveyAnswerResponse>?
)
