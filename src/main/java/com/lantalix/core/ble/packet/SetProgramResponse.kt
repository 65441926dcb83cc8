/*
 * Reads the program number from byte 8 of an acknowledged or alert reply, and leaves it unchanged
 * when the reply is shorter than that.
 */
package com.lantalix.core.ble.packet

class SetProgramResponse(byteArray: ByteArray) : TMSResponse(byteArray) {

    private var selectedProgram: Int = 0
    companion object {
        private const val SET_PROGRAM_BYTE_NR = 8
    }

    override fun handleSuccess(response: ByteArray) {
        response.getOrNull(SET_PROGRAM_BYTE_NR)?.let { selectedProgram = it.toInt() }
    }
}
