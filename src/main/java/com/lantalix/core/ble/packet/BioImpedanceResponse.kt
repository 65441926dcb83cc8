/*
 * Wraps a bio-impedance reply: success content is ignored, and a negative acknowledgement clears
 * the acknowledged flag.
 */
package com.lantalix.core.ble.packet

class BioImpedanceResponse(command: ByteArray) : TMSResponse(command) {


    override fun handleSuccess(response: ByteArray) {

    }

    override fun handleNack(response: ByteArray) {
        isAcknowledged = false
    }
}
