/*
 * Decodes a status reply by fixed byte offsets into battery, temperature, mode, program,
 * intensity, remaining-time, accumulated-time and voltage fields. Parsing runs in handleSuccess,
 * which TMSResponse's constructor calls only for ACK or ALERT replies that pass the CRC check. The
 * two voltage pairs stay as raw bytes, and getVoltageBytes joins them for callers.
 */
package com.lantalix.core.ble.packet

class StatusResponse(response: ByteArray): TMSResponse(response) {

    var batteryRange: BatRange? = null

    var batteryPercentage: Int = 0

    var mode: OperatingModes? = null

    private var program: Int = 0

    private var subProgram: Int = 0

    var intensity: Int = 0

    var timeRemainingMinutes: Int = 0

    var timeRemainingSecs: Int = 0

    var temperatureValue: Int = 0

    private var accumulateTimeMinutes: Int = 0

    private var accumulateTimeMinutesMsb: Int = 0

    private var actualVoltageBytes: ByteArray? = null
    private var impedanceVoltageBytes: ByteArray? = null

    private var temperatureRange: Int = 0

    /**
     * Returns four bytes (actual LSB, actual MSB, impedance LSB, impedance MSB) when both pairs
     * are set. It returns an empty array otherwise. Both pairs are filled together, so a caller
     * gets either all four or none.
     */
    fun getVoltageBytes(): ByteArray = actualVoltageBytes?.let { act ->
        impedanceVoltageBytes?.let { imp->
            act + imp
        }
    } ?: byteArrayOf()

    companion object {
        private const val STATUS_POSITION_BATTERY_PERCENTAGE = 8
        private const val STATUS_POSITION_BATTERY_RANGE = 9
        private const val STATUS_POSITION_TEMPERATURE_VALUE = 10
        private const val STATUS_POSITION_TEMPERATURE_RANGE= 11

        private const val STATUS_POSITION_MODE = 12
        private const val STATUS_POSITION_PROGRAM = 13
        private const val STATUS_POSITION_SUB_PROGRAM = 14
        private const val STATUS_POSITION_CURRENT_VALUE = 15
        private const val STATUS_POSITION_TIME_REMAINING_SECONDS = 16
        private const val STATUS_POSITION_TIME_REMAINING_MINUTES = 17
        private const val STATUS_POSITION_ACCUMULATIVE_TIME_MINUTES_LSB = 18
        private const val STATUS_POSITION_ACCUMULATIVE_TIME_MINUTES_MSB = 19
        private const val STATUS_POSITION_ACTUAL_VOLTAGE_LSB = 20
        private const val STATUS_POSITION_ACTUAL_VOLTAGE_MSB = 21
        private const val STATUS_POSITION_IMPEDANCE_VOLTAGE_LSB = 22
        private const val STATUS_POSITION_IMPEDANCE_VOLTAGE_MSB = 23
        private const val STATUS_POSITION_IMPEDANCE_FLAG= 24
    }

    override fun handleSuccess(response: ByteArray) {
        // Walking the reply by index means a short reply simply never reaches the later offsets,
        // so their fields keep their previous values and no index error occurs. Indices not listed
        // are ignored. toInt keeps the sign, so a raw 0xC8 becomes -56.
        response.forEachIndexed  { index, byte ->
            when (index) {
                // An unknown battery-range byte yields null rather than an exception.
                STATUS_POSITION_BATTERY_RANGE ->
                    batteryRange = try { BatRange.values().first { it.command == byte } } catch(e:NoSuchElementException){ null }

                STATUS_POSITION_BATTERY_PERCENTAGE ->
                    batteryPercentage = byte.toInt()

                // An unknown mode byte falls back to THERAPY_MODE instead of null.
                STATUS_POSITION_MODE ->
                    mode = try { OperatingModes.values().first { it.command == byte } } catch(e:NoSuchElementException){ OperatingModes.THERAPY_MODE }

                STATUS_POSITION_PROGRAM ->
                    program = byte.toInt()

                STATUS_POSITION_SUB_PROGRAM ->
                    subProgram = byte.toInt()

                STATUS_POSITION_TEMPERATURE_VALUE ->
                    temperatureValue = byte.toInt()

                STATUS_POSITION_CURRENT_VALUE ->
                    intensity = byte.toInt()

                STATUS_POSITION_TIME_REMAINING_MINUTES ->
                    timeRemainingMinutes = byte.toInt()

                STATUS_POSITION_TIME_REMAINING_SECONDS ->
                    timeRemainingSecs = byte.toInt()

                // The accumulated minutes arrive as two bytes and are stored separately, not
                // combined into one number.
                STATUS_POSITION_ACCUMULATIVE_TIME_MINUTES_LSB ->
                    accumulateTimeMinutes = byte.toInt()

                STATUS_POSITION_ACCUMULATIVE_TIME_MINUTES_MSB ->
                    accumulateTimeMinutesMsb = byte.toInt()

                STATUS_POSITION_TEMPERATURE_RANGE ->
                    temperatureRange = byte.toInt()
            }
        }

        // A size of at least 24 guarantees indices 20 to 23 exist. For example, a 24-byte reply
        // fills both pairs, while a 23-byte reply leaves them null and getVoltageBytes returns an
        // empty array.
        if (response.size >= STATUS_POSITION_IMPEDANCE_FLAG) {
            actualVoltageBytes = byteArrayOf(
                response[STATUS_POSITION_ACTUAL_VOLTAGE_LSB],
                response[STATUS_POSITION_ACTUAL_VOLTAGE_MSB]
            )

            impedanceVoltageBytes = byteArrayOf(
                response[STATUS_POSITION_IMPEDANCE_VOLTAGE_LSB],
                response[STATUS_POSITION_IMPEDANCE_VOLTAGE_MSB]
            )
        }
    }

    enum class BatRange(val command: Byte) {
        NORMAL_RANGE(1),
        LOW_RANGE(2),
        HIGH_RANGE(3),
    }

    /**
     * The command values match the raw mode byte at offset 12.
     */
    enum class OperatingModes(val command: Byte) {
        COMMAND_WAIT(1),
        THERAPY_MODE(2),
        THERAPY_PAUSE(3),
        THERAPY_DONE(4),
        CHARGING_MODE(5),
        CHARGING_DONE(6),
        FIRMWARE_UPGRADE_MODE(7),
    }
}
