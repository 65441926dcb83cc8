package com.lantalix.core.enums

/**
 * Why a treatment was paused; BleErrorManager.longPauseError describes each one.
 */
enum class BlePauseReasonTypes {
    INCOMING_CALL,
    NETWORK_DROP,
    INITIATED_BY_USER,
    INITIATED_BY_BACK_BUTTON_CLICK
}
