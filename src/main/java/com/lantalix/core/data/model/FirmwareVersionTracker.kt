/*
 * Process-wide firmware versions; VersionResponse overwrites firmwareVersion, and both values
 * start as Unknown.
 */
package com.lantalix.core.data.model

object FirmwareVersionTracker {
    const val UNKNOWN = "Unknown"

    var newVersion = UNKNOWN
    var firmwareVersion = UNKNOWN
}
