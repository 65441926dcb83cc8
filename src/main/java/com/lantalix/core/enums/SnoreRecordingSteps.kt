/*
 * Ordered steps of a snore recording flow, ending in success or one of three error outcomes.
 */
package com.lantalix.core.enums

enum class SnoreRecordingSteps {
    START,
    CONNECT_TO_POWER,
    CONNECT_TO_WI_FI,
    PHONE_PLACEMENT,
    RECORDING,
    FINISHING_RECORD,
    SAVED_SUCCESSFULLY,
    ERROR,
    ERROR_NO_STORAGE,
    ERROR_NO_MEMORY;
}
