/*
 * Challenge phases, each with a string value equal to its JSON name.
 */
package com.lantalix.core.data.networking.model

import com.lantalix.core.data.networking.moshi.IValueEnum
import com.squareup.moshi.Json

enum class ChallengeState(override val value: String) : IValueEnum {
    FALLBACK(""),
    @Json(name = "phase1") PHASE_ONE("phase1"),
    @Json(name = "phase1-extended") PHASE_ONE_EXTENDED("phase1-extended"),
    @Json(name = "game-lost-5-missed") GAME_LOST_FIVE_MISSED("game-lost-5-missed"),
    @Json(name = "game-lost") GAME_LOST("game-lost"),
    @Json(name = "phase2") PHASE_TWO("phase2"),
    @Json(name = "phase2-weekly-grace") PHASE_TWO_WEEKLY_GRACE("phase2-weekly-grace")
}
