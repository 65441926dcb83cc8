/*
 * Writes the mouthpiece id from a successful reply into a shared tracker, or writes "Unknown" on
 * error.
 */
package com.lantalix.core.ble.packet

import com.lantalix.core.data.model.MouthpieceIdTracker
import com.lantalix.core.utils.extensions.printBytesToHex

class MouthpieceIdResponse(response: ByteArray) : TMSResponse(response) {
    override fun handleSuccess(response: ByteArray) {
        // Reverses the space-separated hex tokens, drops the first five, joins the rest and keeps
        // at most 12 characters.
        val id = response.printBytesToHex(true).split(" ").reversed().drop(8 - 3).joinToString("").take(12)
        MouthpieceIdTracker.mouthpieceId = id
    }

    override fun handleError(response: ByteArray) {
        super.handleError(response)
        MouthpieceIdTracker.mouthpieceId = "Unknown"
    }

}
