/*
 * Builds the byte frame for an outgoing request: two preamble bytes, a two-byte little-endian
 * sequence number, frame type, reserved byte, command byte and payload length, then the command's
 * program and sub-program data, with a CRC16 attached last. The sequence counter psn lives in the
 * companion, so every Packet shares it. Each requestPacketArray call takes its current value and
 * advances it, and resetPSN sets it back to 1.
 */
package com.lantalix.core.ble.packet

import com.lantalix.core.ble.CommandManager
import com.lantalix.core.utils.extensions.attachCRC16
import com.lantalix.core.utils.extensions.incrementPSN
import com.lantalix.core.utils.extensions.toLittleEndian

data class Packet(
    val preambleByte1: Byte = COMMAND_PREAMBLE_FIRST_BYTE,
    val preambleByte2: Byte = COMMAND_PREAMBLE_SECOND_BYTE,
    val frameIdByte: Byte = FRAME_ID_TYPE_REQUEST,
    val reservedByte: Byte = RESERVED_BYTE,
    val commandId: CommandManager.CommandId,
    val payloadLength: Byte = commandId.payLoadLength,
    var psnArray: ByteArray = ByteArray(2),
    var listener: (success: Boolean) -> Unit = {}
) {

    companion object {
        private const val COMMAND_PREAMBLE_FIRST_BYTE: Byte = 0x55
        private const val COMMAND_PREAMBLE_SECOND_BYTE: Byte = 0xAA.toByte()
        private const val FRAME_ID_TYPE_REQUEST: Byte = 0x01
        private const val RESERVED_BYTE: Byte = 0x00
        @Volatile var psn: Int = 1

        fun resetPSN() {
            psn = 1
        }
    }

    fun requestPacketArray(): ByteArray {
        // psnArray keeps the number this frame carries, while psn already points at the next one,
        // so two calls on the same Packet produce frames with different sequence numbers.
        psnArray = psn.toLittleEndian()
        psn = psn.incrementPSN()

        val bytes = mutableListOf(
            preambleByte1,
            preambleByte2,
            psnArray[0],
            psnArray[1],
            frameIdByte,
            reservedByte,
            commandId.command,
            payloadLength
        )

        if (!commandId.programData.contentEquals(CommandManager.NO_DATA)) {
            for (b in commandId.programData){
                bytes.add(b)
            }
        }

        if (!commandId.subProgramData.contentEquals((CommandManager.NO_DATA))) {
            for (b in commandId.subProgramData){
                bytes.add(b)
            }
        }

        // The CRC is attached after every field is in place, so it covers the header, the sequence
        // number and the data.
        return bytes.toByteArray().attachCRC16()
    }
}
