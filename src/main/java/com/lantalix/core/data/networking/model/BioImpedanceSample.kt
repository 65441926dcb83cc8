/*
 * One measurement: a Long timestamp and its bytes encoded as a hex string.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class BioImpedanceSample(
    @Json(name = "timestamp")
    val timestamp: Long,
    @Json(name = "hex_bytes")
    val hexBytes: String,
)
