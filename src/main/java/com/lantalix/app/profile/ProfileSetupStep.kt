/*
 * Names the profile setup steps; the weight screen passes PROFILE_COMPLETED.ordinal, so reordering
 * changes that number.
 */
package com.lantalix.app.profile

enum class ProfileSetupStep {
    SET_FIRST_NAME,
    SET_LAST_NAME,
    CHOOSE_COUNTRY,
    SET_PHONE_NUMBER,
    INITIAL_PROFILE_SETUP_FINISH,
    CHOOSE_BIRTHDAY,
    CHOOSE_GENDER,
    CHOOSE_HEIGHT,
    CHOOSE_WEIGHT,
    CHOOSE_ETHNICITY,
    PROFILE_COMPLETED
}
