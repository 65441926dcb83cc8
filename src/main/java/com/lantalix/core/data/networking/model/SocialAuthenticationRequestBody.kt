package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

/**
 * Body of the Google and Facebook sign-in calls: the token the provider returned.
 */
data class SocialAuthenticationRequestBody(
    @Json(name = "access_token") val accessToken: String
)
