/*
 * Sends device commands one at a time and pairs each response with the command that caused it.
 * enqueueCommand appends packets to a shared queue, and startCommandJob must be running for
 * anything to go out: every 50 ms on the main dispatcher it hands the head packet's bytes to
 * commandSendListener, then locks. readCommand parses the reply by its command byte, removes the
 * head, reports whether the reply was acknowledged, and unlocks 50 ms later. cancelCommandQueue
 * stops the loop and empties the queue.
 */
package com.lantalix.core.ble

import com.lantalix.core.ble.packet.BioImpedanceResponse
import com.lantalix.core.ble.packet.DeviceErrorResponse
import com.lantalix.core.ble.packet.FirmwareUpdateResponse
import com.lantalix.core.ble.packet.IntensityResponse
import com.lantalix.core.ble.packet.MouthpieceIdResponse
import com.lantalix.core.ble.packet.Packet
import com.lantalix.core.ble.packet.RunModeResponse
import com.lantalix.core.ble.packet.SetProgramResponse
import com.lantalix.core.ble.packet.StatusResponse
import com.lantalix.core.ble.packet.StopTreatmentResponse
import com.lantalix.core.ble.packet.TMSResponse
import com.lantalix.core.ble.packet.VersionResponse
import com.lantalix.core.utils.logMessage
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.core.utils.extensions.printBytesToHex

import java.util.LinkedList
import java.util.NoSuchElementException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CommandManager {
    /**
     * Each constant's command byte names the outgoing request and also the response byte found at
     * COMMAND_ID_POSITION. The other properties are vars on enum singletons, so changing them
     * changes every later use of that constant.
     */
    enum class CommandId(
        val command: Byte,
        var payLoadLength: Byte = 0x02,
        var programData: ByteArray = NO_DATA,
        var subProgramData: ByteArray = NO_DATA
    ) {
        COMMAND_ID_REQUEST_VERSION(0x05, 2),
        COMMAND_ID_REQUEST_MOUTHPIECE_ID(0x2D, 2),
        COMMAND_ID_REQUEST_BIO_IMPEDANCE(0x2E, 2),
        COMMAND_ID_REQUEST_STATUS(0x2A, 2),
        COMMAND_ID_START_FIRMWARE_UPDATE(0x51, 10),
        COMMAND_ID_FINISH_FIRMWARE_UPDATE(0x52, 2),
        COMMAND_ID_ABORT_FIRMWARE_UPDATE(0x54, 2),
        COMMAND_ID_SEND_FIRMWARE_UPDATE_PACKET(0x53, 66),

        COMMAND_ID_SET_PROGRAM(0x01, 0x04,
            programData = byteArrayOf(3),
            subProgramData = byteArrayOf(1)),
        COMMAND_ID_SET_INTENSITY(0x02, 3),
        COMMAND_ID_SET_RUN_MODE(0x03, 3,
            programData = byteArrayOf(RunModeResponse.RunModeSubPrograms.RUN_THERAPY.command)),
        COMMAND_ID_STOP_TREATMENT(0x04, 0x02),
        RESPONSE_ERROR(0x79, 0x02)
    }

    companion object {
        /**
         * Responses shorter than seven bytes make readCommand throw an index exception.
         */
        const val COMMAND_ID_POSITION = 6

        private const val COMMAND_QUEUE_EMITTING_TIME = 50L
        private const val COMMAND_RESPONSE_DELAY = 50L
        val NO_DATA = byteArrayOf(0)
    }

    private var commandJob: Job? = null
    private val commands = LinkedList<Packet>()
    private var lastResponseTimestamp: Long = 0

    var commandSendListener: (ByteArray) -> Unit = {}
    /**
     * Stays true from a send until 50 ms after the matching response is handled, so at most one
     * command is in flight.
     */
    private var isLocked = false

    fun startCommandJob() {
        // Make sure we only run one command at a time
        commandJob = GlobalScope.launch(Dispatchers.Main) {
            lastResponseTimestamp = DateTimeUtils.now()
            if (!isActive) return@launch
            delay(COMMAND_QUEUE_EMITTING_TIME)

            while (true) {
                if (commands.isNotEmpty() && !isLocked) {
                    // peek leaves the packet at the head so readCommand can remove it and call its
                    // listener once the reply arrives.
                    commands.peek()?.apply { requestPacketArray()?.let { commandSendListener(it) } }
                    isLocked = true
                }
                if (isActive) {
                    delay(COMMAND_QUEUE_EMITTING_TIME)
                } else {
                    return@launch
                }
            }
        }
    }

    fun enqueueCommand(commandId: CommandId, listener: (Boolean) -> Unit = {}) {
        commands.add(Packet(commandId = commandId, listener = listener))
    }

    fun readCommand(response: ByteArray): TMSResponse {
        logMessage("__BLE: Response from TMS, size = ${response.size} (${response.printBytesToHex(false)})")

        // Any byte not listed here is also parsed as a DeviceErrorResponse, and the four firmware
        // update commands share one response type.
        val commandToReturn: TMSResponse = when (response[COMMAND_ID_POSITION]) {
            CommandId.COMMAND_ID_REQUEST_VERSION.command -> VersionResponse(response)
            CommandId.COMMAND_ID_REQUEST_MOUTHPIECE_ID.command -> MouthpieceIdResponse(response)
            CommandId.COMMAND_ID_REQUEST_STATUS.command -> StatusResponse(response)
            CommandId.COMMAND_ID_SET_PROGRAM.command -> SetProgramResponse(response)
            CommandId.COMMAND_ID_SET_INTENSITY.command -> IntensityResponse(response)
            CommandId.COMMAND_ID_SET_RUN_MODE.command -> RunModeResponse(response)
            CommandId.COMMAND_ID_FINISH_FIRMWARE_UPDATE.command,
            CommandId.COMMAND_ID_ABORT_FIRMWARE_UPDATE.command,
            CommandId.COMMAND_ID_START_FIRMWARE_UPDATE.command,
            CommandId.COMMAND_ID_SEND_FIRMWARE_UPDATE_PACKET.command -> FirmwareUpdateResponse(response)
            CommandId.COMMAND_ID_STOP_TREATMENT.command -> StopTreatmentResponse(response)
            CommandId.RESPONSE_ERROR.command -> DeviceErrorResponse(response)
            CommandId.COMMAND_ID_REQUEST_BIO_IMPEDANCE.command -> BioImpedanceResponse(response)
            else -> DeviceErrorResponse(response)
        }

        lastResponseTimestamp = DateTimeUtils.now()

        // Every response is treated as the reply to the current head of the queue, whichever
        // command it carries.
        if (commands.isNotEmpty()) {
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    // The queue may be emptied by cancelCommandQueue before this coroutine runs,
                    // and the exception is swallowed in that case.
                    commands.remove().listener(commandToReturn.isAcknowledged)
                } catch (e: NoSuchElementException) {
                    // ignore
                }
                // This gives the device a gap before the next send. If a reply is handled at time
                // t, the next command goes out no earlier than t+50 ms and, because of the polling
                // loop, no later than about t+100 ms.
                delay(COMMAND_RESPONSE_DELAY)
                isLocked = false
            }
        }
        return commandToReturn
    }

    fun cancelCommandQueue() {
        commandJob?.cancel()
        commands.clear()
        isLocked = false
    }
}
