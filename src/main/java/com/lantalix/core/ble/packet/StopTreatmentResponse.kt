package com.lantalix.core.ble.packet

/**
 * Only the acknowledgement matters here. The base class sets isAcknowledged to false on a NACK or
 * an error.
 */
class StopTreatmentResponse(command: ByteArray) : TMSResponse(command) {

    override fun handleSuccess(response: ByteArray) {
        //Nothing to change here.
    }
}
