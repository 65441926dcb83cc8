/*
 * Wraps impedance samples under one "impedances" key to send them as a batch.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class BioImpedanceRequestBody(
    @Json(name = "impedances")
    val impedances: List<BioImpedanceSample>
)
