/*
 * Decodes a device error reply by matching the byte at offset 8 against the code table below,
 * records the result in errorType, then passes the reply on to the base error handling.
 */
package com.lantalix.core.ble.packet

import com.lantalix.core.utils.logMessage

class DeviceErrorResponse(byteArray: ByteArray) : TMSResponse(byteArray) {
    enum class ErrorType(val commandId: Byte) {
        DEVICE_CANT_CONNECT(0X6F),
        CONNECTED_DEVICE_LOST(0X70),
        DATA_CRC_ERROR(0X71),
        DATA_READ_FAILURE(0X72),
        BLE_PHY_FAILURE(0X73),
        PERIODIC_REQUEST_STATUS_NOT_RECEIVED(0X74),
        THERAPY_HAZARD_1(0X7A),
        THERAPY_HAZARD_2(0X79),
        /**
         * Codes above 0x7F are written as Int literals here, so they need toByte to fit into a
         * Byte parameter.
         */
        TEMPERATURE_HAZARD(0X83.toByte()),
        BATTERY_HAZARD(0X8D.toByte()),
        FIRMWARE_UPGRADE(0XA1.toByte()),
        OTHER_FAIL(0XAB.toByte()),

        UNKNOWN(0X00)
    }

    companion object {
        const val ERROR_POSITION = 8
    }

    var errorType: ErrorType? = null
    override fun handleSuccess(response: ByteArray) {
    }

    override fun handleError(response: ByteArray) {
        // Searches in declaration order. A byte of 0x00 matches UNKNOWN directly, and any unlisted
        // byte also falls back to UNKNOWN, so errorType stays null only until an error is handled.
        errorType =
            DeviceErrorResponse.ErrorType.values()
                .find { it.commandId == response[ERROR_POSITION]}
                ?: ErrorType.UNKNOWN
        logMessage("__BLE TMS Error type =$errorType, byte error: $${response[ERROR_POSITION]}")
        super.handleError(response)
    }

    }
