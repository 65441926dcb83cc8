/*
 * Builds BleError values, each a name, a readable description and an optional numeric code, from
 * device error responses, BLE disconnect reason codes, low battery and session stop or crash
 * events. The object holds no state, and each factory call returns a new BleError.
 */
package com.lantalix.core.ble

import com.lantalix.core.ble.packet.DeviceErrorResponse
import com.lantalix.core.enums.BlePauseReasonTypes

object BleErrorManager {

    /**
     * Exposed as a public constant so a BleError's name can be compared against it to recognise
     * the low-battery case.
     */
    const val LOW_BATTERY_ERROR_NAME = "ERROR_LOW_BATTERY"

    /**
     * code stays null unless it is set, and only the two newInstance overloads set it.
     */
    class BleError(
        val name: String,
        val description: String,
        val code: Int? = null
    )

    fun newInstance(error: DeviceErrorResponse.ErrorType?): BleError {
        /**
         * A null error and any ErrorType constant not listed here both fall through to the else
         * description.
         */
        val description = when (error) {
            DeviceErrorResponse.ErrorType.DEVICE_CANT_CONNECT -> "eXciteOSA device could not connect"
            DeviceErrorResponse.ErrorType.CONNECTED_DEVICE_LOST -> "eXciteOSA connected device lost"
            DeviceErrorResponse.ErrorType.DATA_CRC_ERROR -> "eXciteOSA data failure CRC error"
            DeviceErrorResponse.ErrorType.DATA_READ_FAILURE -> "eXciteOSA data read error"
            DeviceErrorResponse.ErrorType.BLE_PHY_FAILURE -> "eXciteOSA device hardware issues"
            DeviceErrorResponse.ErrorType.PERIODIC_REQUEST_STATUS_NOT_RECEIVED ->
                "eXciteOSA 3 sec request status not received"
            DeviceErrorResponse.ErrorType.THERAPY_HAZARD_1 ->
                "eXciteOSA device 30V supply out of limit"
            DeviceErrorResponse.ErrorType.THERAPY_HAZARD_2 ->
                "eXciteOSA device current exceeds 30 mA"
            DeviceErrorResponse.ErrorType.TEMPERATURE_HAZARD -> "eXciteOSA device returns error TEMPERATURE_HAZARD"
            DeviceErrorResponse.ErrorType.BATTERY_HAZARD ->
                "eXciteOSA device returns error BATTERY_HAZARD"
            DeviceErrorResponse.ErrorType.FIRMWARE_UPGRADE ->
                "eXciteOSA device returns error FIRMWARE_UPGRADE"
            DeviceErrorResponse.ErrorType.OTHER_FAIL -> "eXciteOSA device returns error OTHER_FAIL"
            else -> "eXciteOSA device returns UNKNOWN error"
        }

        /**
         * A non-null error keeps its enum constant name and its commandId as an Int, so
         * DATA_CRC_ERROR gives the name "DATA_CRC_ERROR". A null error gives the name "UNKNOWN"
         * with code 0 rather than null.
         */
        return error?.let {
            BleError(name = error.name, description = description, code = error.commandId.toInt())
        } ?: BleError(
            name = "UNKNOWN", description = description, code = 0
        )
    }

    // Maps a BLE disconnect reason code to an error; unknown codes count as a lost connection.
    fun newInstance(reasonCode: Int): BleError {
        val errPair = when (reasonCode) {
            0x01 /*1*/ -> Pair("REASON_TERMINATE_LOCAL_HOST", "Phone Bluetooth disconnected")
            0x02 /*2*/ -> Pair("REASON_TERMINATE_PEER_USER", "eXciteOSA device initiated disconnect")
            0x04 /*4*/ -> Pair("REASON_NOT_SUPPORTED", "eXciteOSA device does not support BLE")
            0x05 /*5*/ -> Pair("REASON_CANCELLED", "Phone canceled the command queue or connection")
            0x0A /*10*/ -> Pair("REASON_TIMEOUT", "eXciteOSA device does not respond")

            else -> {
                Pair("REASON_UNKNOWN", "BLE Connection lost")
            }
        }
        // The raw reasonCode is always kept as the code. So 0x0A gives "REASON_TIMEOUT" with code
        // 10, and an unlisted 0x03 gives "REASON_UNKNOWN" with code 3.
        return BleError(
            name = errPair.first, description = errPair.second, code = reasonCode
        )
    }

    fun lowBatteryError(): BleError {
        return BleError(
            name = LOW_BATTERY_ERROR_NAME, description = "eXciteOSA device has low battery"
        )
    }

    fun longPauseError(pauseReason: BlePauseReasonTypes): BleError {
        // This when has no else branch, so as an expression it must cover every
        // BlePauseReasonTypes value. Any new value fails to compile until it gets a description
        // here.
        val description = when (pauseReason) {
            BlePauseReasonTypes.INCOMING_CALL -> "STOP - Session paused due to incoming phone call > 3mins"
            BlePauseReasonTypes.NETWORK_DROP -> "STOP - Session paused because network drop > 3mins"
            BlePauseReasonTypes.INITIATED_BY_USER -> "STOP - Session paused > 3mins"
            BlePauseReasonTypes.INITIATED_BY_BACK_BUTTON_CLICK -> "STOP - Session paused user clicked device back button > 3mins"
        }
        // This shares the name SESSION_STOPPED with treatmentStoppedByUserError, so only the
        // description tells the two cases apart.
        return BleError(
            name = "SESSION_STOPPED", description = description
        )
    }

    fun treatmentStoppedByUserError() = BleError(
        name = "SESSION_STOPPED", description = "STOP - Session stopped by user"
    )

    /**
     * This error carries no code, so its code is null.
     */
    fun sessionNotFinishedDueToAppCrash() = BleError(
        name = "SESSION_NOT_FINISHED", description = "Session not finished due to app crash!"
    )

}
