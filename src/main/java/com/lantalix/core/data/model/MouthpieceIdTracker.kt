/*
 * Process-wide last known mouthpiece id, which starts as Unknown until it is overwritten.
 */
package com.lantalix.core.data.model

object MouthpieceIdTracker {
    const val UNKNOWN = "Unknown"

    var mouthpieceId = UNKNOWN
}
