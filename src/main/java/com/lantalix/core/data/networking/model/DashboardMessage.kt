/*
 * Maps the dashboard message keys received as JSON to enum constants. Each constant carries its
 * key twice, once in @Json for Moshi and once in value for IValueEnum. The constants fall into two
 * groups split by a blank line.
 */
package com.lantalix.core.data.networking.model

import com.lantalix.core.data.networking.moshi.IValueEnum
import com.squareup.moshi.Json

enum class DashboardMessage(override val value: String) : IValueEnum {
    FALLBACK(""),
    @Json(name = "5-missed")
    MISSED_FIVE("5-missed"),
    @Json(name = "good-job")
    GOOD_JOB("good-job"),
    @Json(name = "less-than-five")
    LESS_THAN_FIVE("less-than-five"),
    @Json(name = "day-21")
    DAY_21("day-21"),
    @Json(name = "falling-behind")
    FALLING_BEHIND("falling-behind"),
    @Json(name = "final-stretch")
    FINAL_STRETCH("final-stretch"),
    @Json(name = "game-lost")
    GAME_LOST("game-lost"),

    /**
     * From here the constant names carry a P2_ prefix that the JSON keys lack, so the Kotlin name
     * does not show the key.
     */
    @Json(name = "please-complete-first")
    P2_COMPLETE_FIRST("please-complete-first"),
    @Json(name = "please-complete-second")
    P2_COMPLETE_SECOND("please-complete-second"),
    @Json(name = "weekly-therapies-completed")
    P2_WEEKLY_THERAPIES_COMPLETED("weekly-therapies-completed"),
    @Json(name = "missing-3")
    P2_MISSING_THREE("missing-3"),
    @Json(name = "complete-second-therapy-now")
    P2_COMPLETE_SECOND_THERAPY_NOW("complete-second-therapy-now"),
    @Json(name = "week-grace")
    P2_WEEK_GRACE("week-grace"),
    @Json(name = "week-restarted")
    P2_WEEK_RESTARTED("week-restarted")
}
