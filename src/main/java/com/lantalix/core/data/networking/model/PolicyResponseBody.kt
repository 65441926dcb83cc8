/*
 * Moshi-mapped policy consent record returned by the server, carrying owner and creation fields
 * plus a check that consent is complete.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class PolicyResponseBody (
    @Json(name = "version") val version: Float? = 0f,
    @Json(name = "tos") val tos: Boolean? = false,
    @Json(name = "notPregnant") val notPregnant: Boolean? = false,
    @Json(name = "withoutPacemaker") val withoutPacemaker: Boolean? = false,
    @Json(name = "olderThan18") val olderThan18: Boolean? = false,
    @Json(name = "_owner") val owner: String? = "",
    @Json(name = "createdAt") val createdAt: String? = "",
) {
    /**
     * True only when all four flags are exactly true, so null counts as not given, and version
     * equals 1.41f exactly.
     */
    fun validate(): Boolean {
        return tos == true &&
               notPregnant == true &&
               withoutPacemaker == true &&
               olderThan18 == true &&
               version == 1.41f
    }
}
