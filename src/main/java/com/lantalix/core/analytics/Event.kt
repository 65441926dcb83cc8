package com.lantalix.core.analytics

/**
 * Analytics events, each mapped to the name string that is passed to FirebaseUtils when logged.
 * They are grouped by area: authentication and onboarding, profile and verification, dashboard,
 * and then treatment and device activity. Every name is lower snake_case.
 */
enum class Event(val eventName: String) {

    LOGIN("login"),
    SIGN_UP("sign_up"),
    CREATE_PASSWORD("create_password"),
    POLICY_ACCEPTED("policy_accepted"),
    FULLSCREEN_VIDEO_SEEN("fullscreen_video_seen"),

    PROFILE_LOADED("profile_loaded"),
    VERIFICATION_SUCCESS("verification_success"),
    VERIFICATION_TRY_AGAIN("verification_try_again"),

    DASHBOARD_LOADED("dashboard_loaded"),
    CHALLENGE_FAILED("challenge_failed"),
    DASHBOARD_RESET("dashboard_reset"),

    MENU_PROGRESS("menu_progress"),
    CANT_START_TREATMENT("cant_start_treatment"),
    START_CHAT("start_chat"),
    FIRMWARE_UPDATE_START("firmware_update_start"),
    TREATMENT_START("treatment_start"),
    TREATMENT_STOP("treatment_stop"),
    TREATMENT_PAUSE("treatment_pause"),
    TREATMENT_COMPLETED("treatment_completed"),
    WELL_DONE("well_done"),
    CHALLENGE_COMPLETED("challenge_completed"),

    /**
     * These two names carry a treatment_ prefix and a spelling that differ from their constant
     * names, so search by eventName when matching logged data.
     */
    BIO_IMPEDANCE_RESPONSE("treatment_impedance_response"),
    BIO_IMPEDANCE_FILE_LOGGING_ERROR("treatment_impedance_file_logging_error"),
}
