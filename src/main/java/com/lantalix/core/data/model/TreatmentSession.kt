/*
 * Describes one treatment session both as a Room table row and as a Moshi JSON object, so the same
 * instance can be stored locally and serialized. The optional device, battery and error details
 * default to null or false, so a session can be built from just its times, validity flag,
 * intensities and voltage bytes.
 */
package com.lantalix.core.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lantalix.core.utils.date.DateTimeUtils
import com.squareup.moshi.Json

/**
 * The start time is the primary key, so two sessions with the same start value map to the same
 * row. The time zone defaults to the system zone when the object is constructed, not when it is
 * saved.
 */
@Entity(tableName = TreatmentSession.TABLE_NAME)
data class TreatmentSession(
    @PrimaryKey @Json(name = "start") val startTime: Long,
    @Json(name = "end") val endTime: Long,
    @Json(name = IS_VALID) val isValid: Boolean,
    @Json(name = INTENSITIES) val intensities: List<TreatmentIntensity>?,
    @Json(name = VOLTAGE_BYTES) val voltageBytes: String,
    @Json(name = "mpid") val mouthpieceId: String? = null,
    @Json(name = BYPASS) val bypass: Boolean = false,
    @Json(name = FINISHED_IN_BACKGROUND) val finishedInBackground: Boolean = false,
    @Json(name = BATTERY_PERCENTAGE) val batteryPercentage: Int? = null,
    @Json(name = BATTERY_RANGE) val batteryRange: String? = null,
    @Json(name = "error") val errorMessage: String? = null,
    @Json(name = ERROR_CODE) val errorCode: Int? = null,
    @Json(name = ERROR_NAME) val errorName: String? = null,
    @Json(name = DEVICE_TEMPERATURE) val deviceTemperature: Int? = null,
    @Json(name = DEVICE_OPERATING_MODE) val deviceOperatingMode: Int? = null,
    @Json(name = DEVICE_OPERATING_MODE_NAME) val deviceOperatingModeName: String? = null,
    @Json(name = RAW_BYTES) val rawBytes: List<TreatmentRawStatusResponse>? = null,
    @Json(name = "timezone") var timeZone: String = DateTimeUtils.getSystemTimeZone()
) {
    companion object {
        const val TABLE_NAME = "treatmentSessions"

        /**
         * These match the property names that Room uses as column names, so queries against
         * TABLE_NAME can refer to them.
         */
        const val END_TIME = "endTime"
        const val START_TIME = "startTime"

        /**
         * These private constants serve only as JSON keys. Some fields use literal keys such as
         * "start", "end" and "mpid" instead.
         */
        private const val IS_VALID = "valid"
        private const val INTENSITIES = "intensities"
        private const val VOLTAGE_BYTES = "voltageBytes"
        private const val MOUTHPIECE_ID = "mouthpieceId"
        private const val BYPASS = "bypass"
        private const val FINISHED_IN_BACKGROUND = "finishedInBackground"
        private const val BATTERY_PERCENTAGE = "batteryPercentage"
        private const val BATTERY_RANGE = "batteryRange"
        private const val ERROR_MESSAGE = "errorMessage"
        private const val RAW_BYTES = "rawBytes"
        private const val ERROR_CODE = "errorCode"
        private const val ERROR_NAME = "errorName"
        private const val DEVICE_TEMPERATURE = "deviceTemperature"
        private const val DEVICE_OPERATING_MODE = "deviceOperatingMode"
        private const val DEVICE_OPERATING_MODE_NAME = "deviceOperatingModeName"
    }
}
