/*
 * Interprets a stored snore-recording step ordinal as a recording-in-progress state, an error, or
 * a result-type ordinal.
 */
package com.lantalix.core.utils.extensions

import com.lantalix.core.enums.ResultTypes
import com.lantalix.core.enums.SnoreRecordingSteps

fun Int.isSnoreRecordingInProgress() = this in arrayOf(
    SnoreRecordingSteps.RECORDING.ordinal,
    SnoreRecordingSteps.FINISHING_RECORD.ordinal
)

/**
 * This relies on every error step being declared at or after ERROR in SnoreRecordingSteps.
 */
fun Int.hasSnoreRecordingErrors() = this >= SnoreRecordingSteps.ERROR.ordinal

/**
 * This throws if the ordinal matches no step, and it returns null for non-error steps.
 */
fun Int.getSnoreRecordingErrorType() =
    SnoreRecordingSteps.values().first { it.ordinal == this }.let { type ->
        when (type) {
            SnoreRecordingSteps.ERROR_NO_STORAGE -> ResultTypes.SNORE_RECORDING_NO_STORAGE_ERROR.ordinal
            SnoreRecordingSteps.ERROR, SnoreRecordingSteps.ERROR_NO_MEMORY -> ResultTypes.SNORE_RECORDING_ERROR.ordinal
            else -> null
        }
    }
