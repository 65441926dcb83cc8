/*
 * Moshi parses one feedback report from JSON, mapping each @Json key onto a property and nesting
 * the answers as report item objects.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class PartnerFeedbackReportResponse(

    @Transient var id: String? = null,
    @Transient var weekIndex: Int? = null,
    @Transient var score: Int? = null,
    @Transient var percentVsFirstFeedback: Int? = null,
    @Transient var percentVsLastFeedback: Int? = null,

    @Json(name = "s_overall")
    val scoreDecimal: Float?,

    @Json(name = "s_overall_1st")
    var percentVsFirstFeedbackDecimal: Float?,

    @Json(name = "s_overall_last")
    var percentVsLastFeedbackDecimal: Float?,

    @Json(name = "comment")
    val comment: String?,

    @Json(name = "created")
    val created: String?,

    @Json(name = "s_overall_1st_color")
    val colorVsFirstFeedback: String?,

    @Json(name = "s_overall_last_color")
    val colorVsLastFeedback: String?,

    @Json(name = "response_to_question")
    var answers: List<PartnerFeedbackReportItemResponse>?

)
