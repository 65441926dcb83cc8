/*
 * Moshi-mapped request body for the policy consent call; version defaults to 1.41 and every
 * consent flag defaults to false until set.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class PolicyRequestBody (
    @Json(name = "version") val version: Float? = 1.41f,
    @Json(name = "tos") val tos: Boolean? = false,
    @Json(name = "notPregnant") val notPregnant: Boolean? = false,
    @Json(name = "withoutPacemaker") val withoutPacemaker: Boolean? = false,
    @Json(name = "olderThan18") val olderThan18: Boolean? = false,
)
