/*
 * Wraps a firmware update reply whose success payload is ignored.
 */
package com.lantalix.core.ble.packet

class FirmwareUpdateResponse(command: ByteArray) : TMSResponse(command) {
        override fun handleSuccess(response: ByteArray) {

        }
    }
