/*
 * Parses ISO date strings into epoch milliseconds and renders Instants, Dates and tick values as
 * display text. The Instant formatters build a new DateTimeFormatter on each call with the default
 * locale and system zone, except isoDateAndTimeUTC, which fixes the zone to UTC. asPrettyString
 * limits PrettyTime to coarse units and abbreviates day words.
 */
package com.lantalix.core.utils.date

import com.lantalix.core.data.model.Language
import org.ocpsoft.prettytime.PrettyTime
import org.ocpsoft.prettytime.units.Hour
import org.ocpsoft.prettytime.units.JustNow
import org.ocpsoft.prettytime.units.Millisecond
import org.ocpsoft.prettytime.units.Minute
import org.ocpsoft.prettytime.units.Month
import org.ocpsoft.prettytime.units.Second
import org.ocpsoft.prettytime.units.Week
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Null, empty or blank input returns 0. With resetDateToDayStart, only the text before the first T
 * is kept and midnight UTC is appended. If parsing fails, the raw string is retried with midnight
 * UTC appended, which accepts date-only input; a failure there is thrown to the caller.
 */
fun String?.toTimestamp(resetDateToDayStart: Boolean = false): Long =
    if (isNullOrEmpty() || isBlank()) 0 else try {
        ZonedDateTime.parse(if(resetDateToDayStart) "${this.split("T")[0]}T00:00:00.000Z" else this)
            .toInstant()
            .toEpochMilli()
    } catch (e: Exception) {
        ZonedDateTime.parse(this + "T00:00:00.000Z").toInstant().toEpochMilli()
    }

/**
 * There is no fallback here, so a string without a zone or offset makes ZonedDateTime.parse throw;
 * the result is truncated to whole seconds.
 */
fun String.toSeconds(): Long = ZonedDateTime.parse(this).toInstant().toEpochMilli() / 1000

fun Instant.longDate(): String {
    val formatter =
        DateTimeFormatter.ofPattern("MMM dd, yyyy").withLocale(Locale.getDefault())
            .withZone(ZoneId.systemDefault())
    return formatter.format(this)
}

fun Instant.shortDate(): String {
    val formatter =
        DateTimeFormatter.ofPattern("MMM dd").withLocale(Locale.getDefault())
            .withZone(ZoneId.systemDefault())
    return formatter.format(this)
}

fun Instant.dateWithoutSeparators(): String {
    val formatter =
        DateTimeFormatter.ofPattern("yyMMdd").withLocale(Locale.getDefault())
            .withZone(ZoneId.systemDefault())
    return formatter.format(this)
}

fun Instant.dateOnly(): String {
    val formatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd").withLocale(Locale.getDefault())
            .withZone(ZoneId.systemDefault())
    return formatter.format(this)
}

/**
 * "HH" is hour of day 0 to 23, so midnight shows as 00:00.
 */
fun Instant.time(): String {
    val formatter =
        DateTimeFormatter.ofPattern("HH:mm").withLocale(Locale.getDefault())
            .withZone(ZoneId.systemDefault())
    return formatter.format(this)
}

fun Instant.isoDateAndTimeUTC(): String {
    val formatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            .withLocale(Locale.getDefault())
            .withZone(ZoneId.of("Z"))
    return formatter.format(this)
}

fun Date?.asPrettyString(): String {
    if (this == null) return ""
    val time = PrettyTime()
    with(time) {
        // With these units removed, PrettyTime expresses spans in the units still registered, such
        // as days.
        removeUnit(JustNow())
        removeUnit(Millisecond())
        removeUnit(Second())
        removeUnit(Minute())
        removeUnit(Hour())
        removeUnit(Week())
        removeUnit(Month())
    }
    return with(time.formatUnrounded(this)) {
        // "days" is replaced before "day" so that "3 days ago" becomes "3 d ago" and not "3 ds
        // ago".
        replace("days", "d")
            .replace("day", "d")
    }
}

/**
 * Given a time in milliseconds, returns a string representing this time in the format HH:mm
 * (HH'h'mm for French), or [placeholder] when the time is zero
 */
fun Long.toTime(placeholder: String = ""): String =
    with(if (Locale.getDefault().language == Language.FRENCH.code) "HH'h'mm" else "HH:mm") {
        // SimpleDateFormat uses the default time zone, so the same ticks can print different hours
        // on devices in different zones.
        if (this@toTime == 0L) placeholder else SimpleDateFormat(this, Locale.getDefault()).format(Date(this@toTime))
    }
