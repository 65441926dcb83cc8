/*
 * Reads the current intensity from byte offset 8 of a successful reply.
 */
package com.lantalix.core.ble.packet

class IntensityResponse(byteArray: ByteArray) : TMSResponse(byteArray) {
    companion object {
        private const val CURRENT_VALUE_POSITION = 8
    }
var currentValue = 0
    override fun handleSuccess(response: ByteArray) {
        // Byte is signed, so raw values above 0x7F come out as negative numbers.
        currentValue = response.toMutableList().toByteArray()[CURRENT_VALUE_POSITION].toInt()
    }
}
