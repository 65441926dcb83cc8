package com.lantalix.core.ble.packet

class RunModeResponse(response: ByteArray): TMSResponse(response) {

    companion object {
        private const val COMMAND_BYTE_NUMBER = 8
    }

    // Set from the superclass constructor, so it gets no initializer that would overwrite the parsed value.
    lateinit var runMode: RunModeSubPrograms

    /**
     * This runs after the superclass constructor has dispatched to handleSuccess. The default
     * therefore applies only when no known run-mode byte was parsed.
     */
    init {
        if (!::runMode.isInitialized) {
            runMode = RunModeSubPrograms.RUN_THERAPY
        }
    }

    /**
     * A missing or unknown byte 8 leaves runMode unchanged.
     */
    override fun handleSuccess(response: ByteArray) {
        response.getOrNull(COMMAND_BYTE_NUMBER)
            ?.let { byte -> RunModeSubPrograms.values().firstOrNull { it.command == byte } }
            ?.let { runMode = it }
    }

    enum class RunModeSubPrograms(val command: Byte){
        RUN_THERAPY(0x01),
        RUN_PAUSE(0x02),
        RUN_RESUME(0x03)
    }
}
