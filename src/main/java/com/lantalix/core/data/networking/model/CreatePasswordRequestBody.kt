/*
 * Request body whose nullable uid, token and new password are serialized under snake_case JSON
 * keys.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class CreatePasswordRequestBody(
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "token")
    val token: String?,
    @Json(name = "new_password")
    val newPassword: String?
)
