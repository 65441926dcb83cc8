/*
 * Holds one user's profile as exchanged in JSON. Each Moshi @Json annotation maps a snake_case key
 * to a camelCase property. Nullable properties without a default must still be passed when the
 * class is built in Kotlin code, while properties with defaults can be left out. The mutable var
 * settings can be changed in place on a loaded instance. The companion object supplies the
 * accepted unit strings and the height and weight bounds in centimetres and kilograms.
 */
package com.lantalix.core.data.model

import com.lantalix.core.utils.date.DateTimeUtils
import com.squareup.moshi.Json

/**
 * The timeZone default calls DateTimeUtils.getSystemTimeZone() again for each instance built
 * without a time zone. isBioImpedanceDisabled is the only Boolean property whose default is true.
 */
data class Profile(
    @Json(name = "userid")
    val userId: Int,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "gender")
    val gender: String?,
    @Json(name = "birthdate")
    val birthday: String?,
    @Json(name = "ethnicity")
    val ethnicity: String?,
    @Json(name = "country")
    var country: String?,
    @Json(name = "country_code")
    val countryCode: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "weight")
    var weight: Float?,
    @Json(name = "weight_unit")
    var weightUnit: String?,
    @Json(name = "height")
    var height: Float?,
    @Json(name = "height_unit")
    var heightUnit: String?,
    @Json(name = "therapyCount")
    val therapyCount: Int?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "is_verified")
    val isVerified: Boolean?,
    @Json(name = "phys_first_name")
    val physicianFirstName: String?,
    @Json(name = "phys_last_name")
    val physicianLastName: String?,
    @Json(name = "phys_email")
    val physicianEmail: String?,
    @Json(name = "phys_clinic")
    val physicianClinic: String?,
    @Json(name = "phys_title")
    val physicianTitle: String?,
    @Json(name = "timezone")
    var timeZone: String = DateTimeUtils.getSystemTimeZone(),
    @Json(name = "json_data")
    var jsonData: ExtraInfo?,
    @Json(name = "last_pro_feedback")
    var lastProFeedbackDate: String? = null,
    @Json(name = "needs_update")
    var needsUpdate: Boolean = false,
    @Json(name = "has_device")
    var hasDevice: Boolean = false,
    @Json(name = "first_successful_dialog_seen")
    var firstSuccessfulDialogSeen: Boolean = false,
    @Json(name = "onboarding_video_seen")
    var onBoardingVideoSeen: Boolean = false,
    @Json(name = "last_ess_feedback_date")
    var lastEssFeedbackDate: String? = null,
    @Json(name = "no_ess")
    var isEssDisabled: Boolean = false,
    @Json(name = "no_height_weight")
    var isHeightWeightDisabled: Boolean = false,
    @Json(name = "no_recording")
    var isSnoreRecordingDisabled: Boolean = false,
    @Json(name = "no_bioimpedance")
    var isBioImpedanceDisabled: Boolean = true,
    @Json(name = "bypass_treatment")
    var isBypassTreatmentEnabled: Boolean = false,
    @Json(name = "debug_all_treatments")
    val debugAllTreatments: Boolean = false,
    @Json(name = "ess_feedback_count")
    var essFeedbackCount: Int? = 0,
    @Json(name = "is_veteran")
    var isVeteran: Boolean = false,
    @Json(name = "web_link")
    var webLink: String? = null,
    @Json(name = "npi_phone")
    var hmePhoneNumber: String? = null,
    @Json(name = "sms_verified")
    var isPhoneNumberVerified: Boolean = false,
    @Json(name = "date_created")
    val dateCreated: String? = null,
    @Json(name = "prosurvey_skips")
    val proSurveySkipCount: Int? = null,
    @Json(name = "disable_prosurvey_screens")
    val disableProSurveyScreens: Boolean=false
) {
    // As const val, these are compile-time constants inlined at each place they are used.
    companion object {
        /**
         * Gender strings in lowercase.
         */
        const val GENDER_MALE = "male"
        const val GENDER_FEMALE = "female"

        /**
         * Strings for weightUnit. The weight bounds below are in kilograms, whichever of these
         * units is set.
         */
        const val WEIGHT_KILOGRAM = "kg"
        const val WEIGHT_POUND = "lb"

        /**
         * Strings for heightUnit. The height bounds below are in centimetres only, so a height in
         * ft cannot be compared with them directly.
         */
        const val HEIGHT_CENTIMETER = "cm"
        const val HEIGHT_FEET = "ft"

        /**
         * Height span in centimetres: 240 minus 60 gives 180 cm.
         */
        const val MIN_HEIGHT_CM = 60f
        const val MAX_HEIGHT_CM = 240f

        /**
         * 170 cm lies inside the 60 to 240 span.
         */
        const val DEFAULT_HEIGHT_CM = 170f

        /**
         * Weight span in kilograms: 27 up to 200.
         */
        const val MIN_WEIGHT_KG = 27f
        const val MAX_WEIGHT_KG = 200f

        /**
         * 80 kg lies inside the 27 to 200 span.
         */
        const val DEFAULT_WEIGHT_KG = 80f
    }
}
