/*
 * Checks the BLE packet layer without a device: the CRC16 helper, request frames from Packet,
 * CommandManager's parsing of device frames into typed responses, and its queue, which sends the
 * next command only after the previous one is answered.
 */
package com.lantalix.core.ble

import android.os.Looper
import com.lantalix.core.ble.packet.DeviceErrorResponse
import com.lantalix.core.ble.packet.Packet
import com.lantalix.core.ble.packet.StatusResponse
import com.lantalix.core.ble.packet.VersionResponse
import com.lantalix.core.data.model.FirmwareVersionTracker
import com.lantalix.core.utils.extensions.attachCRC16
import com.lantalix.core.utils.extensions.incrementPSN
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.lantalix.AppTestRunner
import org.robolectric.Shadows.shadowOf

/** Frames as the device sends them: header, payload from byte 8, CRC16 at the end. */
fun deviceFrame(type: Int, command: Int, vararg payload: Int): ByteArray =
    (byteArrayOf(0x55, 0xAA.toByte(), 1, 0, type.toByte(), 0, command.toByte(), (payload.size + 2).toByte()) +
        ByteArray(payload.size) { payload[it].toByte() }).attachCRC16()

@RunWith(AppTestRunner::class)
class BlePacketTest {

    @Test
    fun crc16IsCcittFalseAppendedLittleEndian() {
        // For the standard check input "123456789" the CRC-16/CCITT-FALSE is 0x29B1, so the bytes
        // after the nine digits are B1 then 29, low byte first.
        val framed = "123456789".toByteArray().attachCRC16()
        assertArrayEquals(byteArrayOf(0xB1.toByte(), 0x29), framed.copyOfRange(9, 11))
        // The sequence number wraps from 65535 to 1, skipping 0.
        assertEquals(65535.incrementPSN(), 1)
    }

    @Test
    fun requestFrameCarriesHeaderSequenceDataAndCrc() {
        // After the reset, the first request carries sequence number 1 in byte 2; its two data
        // bytes plus the two CRC bytes give the length byte 4.
        Packet.resetPSN()
        val first = Packet(commandId = CommandManager.CommandId.COMMAND_ID_SET_PROGRAM).requestPacketArray()
        val body = byteArrayOf(0x55, 0xAA.toByte(), 1, 0, 1, 0, 0x01, 0x04, 3, 1)
        assertArrayEquals(body.attachCRC16(), first)
        // The status request has no data, so it is the 8 header bytes plus the CRC, with sequence
        // number 2.
        val second = Packet(commandId = CommandManager.CommandId.COMMAND_ID_REQUEST_STATUS).requestPacketArray()
        assertEquals(2, second[2].toInt())
        assertEquals(10, second.size)
    }

    @Test
    fun responsesAreParsedByCommandAndType() {
        val manager = CommandManager()
        // The asserted values sit at distinct payload positions: battery first, intensity tenth,
        // remaining minutes twelfth, and voltage bytes fifteenth to eighteenth.
        val status = manager.readCommand(
            deviceFrame(0x02, 0x2A, 55, 2, 30, 1, 3, 3, 1, 7, 40, 12, 0, 0, 0x10, 0x01, 0x20, 0x02, 1)
        ) as StatusResponse
        assertEquals(55, status.batteryPercentage)
        assertEquals(StatusResponse.BatRange.LOW_RANGE, status.batteryRange)
        assertEquals(StatusResponse.OperatingModes.THERAPY_PAUSE, status.mode)
        assertEquals(7, status.intensity)
        assertEquals(12, status.timeRemainingMinutes)
        assertArrayEquals(byteArrayOf(0x10, 0x01, 0x20, 0x02), status.getVoltageBytes())

        // The payload has eight characters and the expected version seven, so the last byte is
        // left out; parsing also stores the version in FirmwareVersionTracker.
        val version = manager.readCommand(deviceFrame(0x04, 0x05, '2'.code, '.'.code, '1'.code, '.'.code, '7'.code, '-'.code, 'b'.code, 'x'.code))
        assertEquals("2.1.7-b", (version as VersionResponse).version)
        assertEquals("2.1.7-b", FirmwareVersionTracker.firmwareVersion)

        // Errors arrive both as type 0x05 with command 0x79 and as type 0x02 with command 0x66;
        // neither the error nor the type-0x03 answer counts as acknowledged.
        val error = manager.readCommand(deviceFrame(0x05, 0x79, 0x8D)) as DeviceErrorResponse
        assertEquals(DeviceErrorResponse.ErrorType.BATTERY_HAZARD, error.errorType)
        assertFalse(error.isAcknowledged)
        assertFalse(manager.readCommand(deviceFrame(0x03, 0x02, 5)).isAcknowledged)
        assertTrue(manager.readCommand(deviceFrame(0x02, 0x66, 1)) is DeviceErrorResponse)
    }

    @Test
    fun queueSendsOneCommandAtATimeAndCompletesItOnAnyResponse() {
        val manager = CommandManager()
        val sent = mutableListOf<ByteArray>()
        val acks = mutableListOf<Boolean>()
        manager.commandSendListener = { sent.add(it) }
        manager.enqueueCommand(CommandManager.CommandId.COMMAND_ID_REQUEST_STATUS) { acks.add(it) }
        manager.enqueueCommand(CommandManager.CommandId.COMMAND_ID_REQUEST_VERSION) { acks.add(it) }
        manager.startCommandJob()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(300))
        // After 300 ms of looper time, only the first queued command, the status request with
        // command byte 0x2A, has gone out.
        assertEquals(1, sent.size)
        assertEquals(0x2A, sent[0][6].toInt())

        // An answer with the same command byte completes it even though its type-0x03 frame is not
        // acknowledged, and the version request follows.
        manager.readCommand(deviceFrame(0x03, 0x2A))
        looper.idleFor(Duration.ofMillis(300))
        assertEquals(listOf(false), acks)
        assertEquals(2, sent.size)
        assertEquals(0x05, sent[1][6].toInt())
        manager.cancelCommandQueue()
    }
}
