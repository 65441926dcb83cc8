/*
 * Moshi maps the JSON keys of a code verification reply onto this class; code is non-nullable,
 * while every physician field is nullable.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class CodeVerificationResponse(
    @Json(name = "code")
    val code: String,
    @Json(name = "phys_first_name")
    val physicianFirstName: String?,
    @Json(name = "phys_last_name")
    val physicianLastName: String?,
    @Json(name = "phys_email")
    val physicianEmail: String?,
    @Json(name = "phys_clinic")
    val physicianClinic: String?
)
