/*
 * Lists every state the device connection flow can be in, grouped by region comments into
 * pre-device checks, wake-up and connect, treatment, firmware update, warning and error. All
 * constants are plain enum values with no fields. Code that switches over the enum in a `when`
 * expression must cover each constant or add an else branch.
 */
package com.lantalix.core.enums

enum class ConnectionState {
    IDLE,

    // region no need for device
    DISCONNECTED,
    BLUETOOTH_NOT_SUPPORTED,
    BLUETOOTH_DISABLED,
    BLUETOOTH_ENABLED,
    LOCATION_WAITING,
    LOCATION_DENIED,
    LOCATION_DENIED_NEVER_ASK_AGAIN,
    LOCATION_TURNED_OFF,
    // endregion

    // region wake up and connect
    HOW_TO_CHARGE,
    DISCOVERING,
    SELECT_DEVICE_TO_PAIR,
    CONNECTING,
    CHECKING_DEVICE_MODE,
    DEVICE_CHARGING_MODE,
    DEVICE_CHARGING_DONE,
    DEVICE_BATTERY_LOW,
    /**
     * This is a separate constant from DEVICE_BATTERY_LOW, so each must be handled on its own
     * wherever states are matched.
     */
    TREATMENT_DEVICE_BATTERY_LOW,
    CONNECTED,
    DEVICE_NOT_FOUND,
    // endregion

    // region treatment
    TREATMENT_IN_PROGRESS,
    TREATMENT_PAUSED,
    TREATMENT_STOPPED,
    TREATMENT_FINISHED,
    /**
     * These are distinct values from BLUETOOTH_DISABLED and BLUETOOTH_ENABLED above, so a check
     * for one pair does not match the other.
     */
    TREATMENT_BLUETOOTH_DISABLED,
    TREATMENT_BLUETOOTH_ENABLED,
    TREATMENT_UPLOAD_FAILED,
    // endregion

    // region firmware update
    FW_UPDATE_AVAILABLE,
    FW_UPDATE_CHECK_DEVICE,
    FW_UPDATE_REMOVE_MOUTHPIECE,
    FW_UPDATE_CHARGING_NEEDED,
    FW_UPDATE_CHARGING_MODE,
    FW_UPDATE_DOWNLOADING,
    FW_UPDATE_DOWNLOADED,
    FW_UPDATE_CHARGING_RECONNECT,
    FW_UPDATE_CHARGING_RECONNECTED,
    FW_UPDATE_IN_PROGRESS,
    FW_UPDATE_FINISHING,
    FW_UPDATE_DONE,
    FW_UPDATE_FAILED,
    // endregion

    // region warning
    WARNING_MOUTHPIECE_EXPIRED,
    // endregion

    // region error
    ERROR_CANT_CONNECT,
    ERROR_CANT_BE_VERIFIED,
    ERROR_MOUTHPIECE_CONNECTION,
    ERROR_DEVICE_COUNTERFEIT,
    ERROR_MOUTHPIECE_EXPIRED,
    ERROR_DATA_READ
    // endregion
}
