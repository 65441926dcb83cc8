package com.lantalix.core.ble.packet

import com.lantalix.core.data.model.FirmwareVersionTracker

class VersionResponse(response: ByteArray) : TMSResponse(response) {
    companion object {
        const val VERSION_START_INDEX = 8
        const val VERSION_END_INDEX = 15
    }

    // Parsing runs in the base constructor. A null start is not stored again after it, as the
    // other responses' defaults are not; "" would be, resetting the parsed version.
    var version: String? = null

    override fun handleSuccess(response: ByteArray) {
        var counter = 0
        val stringBuilder = StringBuilder()

        // Only bytes at indices 8 through 14 (seven bytes) form the version, so a response shorter
        // than 15 bytes gives a shorter or empty string.
        response.forEach { byte ->
            val index = counter++
            if (index in VERSION_START_INDEX..< VERSION_END_INDEX) {
                // Each byte becomes one character, so only single-byte text comes through intact.
                stringBuilder.append(byte.toInt().toChar())
            }
        }

        version = stringBuilder.toString()
        // Every successful response overwrites the version shared through the tracker.
        FirmwareVersionTracker.firmwareVersion = stringBuilder.toString()
    }
}
