/*
 * Base class for device replies. Its constructor checks the CRC over the whole frame, then
 * dispatches on the type byte at offset 4: ACK and ALERT go to the subclass's handleSuccess, NACK
 * goes to handleNack, which defaults to handleError, and ERROR goes to handleError, which clears
 * isAcknowledged. A CRC failure only logs, and an unknown or missing type byte does nothing, so
 * both leave isAcknowledged true. Because dispatch runs in the superclass constructor, handlers
 * execute before the subclass's own property initializers.
 */
package com.lantalix.core.ble.packet

import android.util.Base64
import com.lantalix.core.utils.extensions.attachCRC16
import com.lantalix.core.utils.extensions.printBytesToHex
import com.lantalix.core.utils.extensions.toShortArray
import com.lantalix.core.utils.logMessage

abstract class TMSResponse(private val response: ByteArray) {

    var isAcknowledged: Boolean = true
        protected set

    init {
        if (validateCRC(response)){
            when (response.getOrNull(RESPONSE_TYPE_POSITION)) {

                ResponseType.RESPONSE_ACK.command -> {
                    handleSuccess(response)
                }

                ResponseType.RESPONSE_NOT_ACK.command -> {
                    handleNack(response)
                }

                ResponseType.RESPONSE_ALERT.command -> {
                    handleSuccess(response)
                }

                ResponseType.RESPONSE_ERROR.command -> {
                    handleError(response)
                }
            }
        } else {
            handleCRCError(response)
        }
    }

    val rawBytesBase64: String get() = Base64.encodeToString(response, Base64.NO_WRAP)

    /**
     * Copies bytes from index 8 up to index 206 into a zero-filled 200-byte buffer, so at most 199
     * bytes are taken. For example, a 50-byte reply fills 42 bytes and leaves the rest zero. The
     * buffer is then converted with toShortArray and joined with commas.
     */
    val impedanceString: String get() {
        val arr = ByteArray(200)
        val end = minOf(207, response.size)
        if (end > 8) {
            response.copyInto(arr, 0, 8, end)
        }
        return arr.toShortArray()
            .joinToString(",")
    }

    val bytesHex: String
        get() = response.printBytesToHex(true)

    private fun handleCRCError(response: ByteArray) {
        logMessage("__BLE: CRC ERROR for ${response.printBytesToHex(true)}")
    }

    abstract fun handleSuccess(response: ByteArray)

    open fun handleNack(response: ByteArray) { handleError(response) }

    open fun handleError(response: ByteArray) {
        logMessage("__BLE: ERROR happened at ${response.printBytesToHex(true)}")
        isAcknowledged = false
    }

    /**
     * Recomputes the CRC over everything but the last two bytes with the same helper Packet uses,
     * and accepts the frame only if the result equals the received bytes exactly.
     */
    private fun validateCRC(originalData: ByteArray): Boolean =
        originalData.dropLast(CRC_NUMBER)
            .toByteArray()
            .attachCRC16()
            .contentEquals(originalData)

    enum class ResponseType(val command: Byte) {
        RESPONSE_ACK(0x02),
        RESPONSE_NOT_ACK(0x03),
        RESPONSE_ALERT(0x04),
        RESPONSE_ERROR(0x05)
    }

    companion object {
        const val RESPONSE_TYPE_POSITION = 4
        const val CRC_NUMBER = 2
    }
}
