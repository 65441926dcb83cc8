/*
 * Moshi maps one partner's JSON onto these nullable properties; accepted_date fills created, and
 * reports nests the parsed report objects.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class PartnerFeedbackResponse(

    @Json(name = "partner_name")
    var partnerName: String?,

    @Json(name = "partner_email")
    var partnerEmail: String?,

    @Json(name = "accepted_date")
    var created: String?,

    @Json(name = "reports")
    var reports: List<PartnerFeedbackReportResponse>?

)
