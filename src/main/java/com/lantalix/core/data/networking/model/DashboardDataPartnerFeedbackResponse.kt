/*
 * Holds partner feedback texts, colours and a progress percentage from the dashboard reply, and
 * formats that percentage for display.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class DashboardDataPartnerFeedbackResponse(
    @Json(name = "s_overall")
    val partnerFeelText: String?,
    @Json(name = "s_overall_color")
    val partnerFeelColor: String?,
    @Json(name = "s_overall_last_percento")
    val userProgressPercent: Float?,
    @Json(name = "s_overall_last_color")
    val userProgressColor: String?
) {

    fun getUserProgressPercentAsString(): String =
        if (userProgressPercent !== null) {
            // toInt truncates toward zero, so 42.9f gives "42", and a missing percentage gives the
            // empty string.
            userProgressPercent.toInt().toString()
        } else ""

}
