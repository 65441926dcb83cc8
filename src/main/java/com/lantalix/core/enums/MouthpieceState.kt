package com.lantalix.core.enums

/**
 * States of the mouthpiece expiration.
 */
enum class MouthpieceState {
    /**
     * Declaration order sets ordinals, so reordering changes any ordinal-based comparison.
     */
    EXPLANATION,

    REMINDER,

    FINAL_REMINDER,

    EXPIRED,

    EXPIRED_FINAL,
}
