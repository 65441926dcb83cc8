/*
 * Converts between epoch-millisecond ticks, ISO-8601 strings and display text, and computes day
 * and second differences. String inputs become ticks through toTimestamp, ticks become a
 * threetenbp Instant, and the private Instant.toString(DateFormats) dispatches to the matching
 * formatter extension. Some entry points treat 0 or null ticks as "now" while the nullable
 * variants return null, so callers must pick the variant with the empty-input rule they need.
 */
package com.lantalix.core.utils.date

import android.text.format.DateUtils
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

object DateTimeUtils {
    fun now() = System.currentTimeMillis()

    fun getSystemTimeZone(): String {
        return ZoneId.systemDefault().id
    }

    fun isToday(str: String) = isToday(str.toTimestamp())

    fun isToday(ticks: Long) = DateUtils.isToday(ticks)

    fun nowFormatted(format: DateFormats = DateFormats.LONG_DATE): String {
        return Instant.now().toString(format)
    }

    fun format(str: String, format: DateFormats = DateFormats.LONG_DATE): String {
        return Instant.ofEpochMilli(str.toTimestamp()).toString(format)
    }

    fun formatNullable(str: String?, format: DateFormats = DateFormats.LONG_DATE): String? {
        if (str.isNullOrBlank()) return null
        var d = str
        // A date-only string gets midnight with a +00:00 offset appended, so it parses directly as
        // the start of that day in UTC.
        if (!d.contains('T')) d += "T00:00:00+00:00"
        return Instant.ofEpochMilli(d.toTimestamp()).toString(format)
    }

    fun format(ticks: Long, format: DateFormats = DateFormats.LONG_DATE): String {
        // Zero ticks mean the current moment here, whereas formatNullable returns null for zero.
        val instant: Instant = if (ticks == 0L) {
            Instant.now()
        } else {
            Instant.ofEpochMilli(ticks)
        }

        return instant.toString(format)
    }

    fun formatNullable(ticks: Long?, format: DateFormats = DateFormats.LONG_DATE): String? {
        return if (ticks == null || ticks == 0L) null else Instant.ofEpochMilli(ticks).toString(
            format
        )
    }

    fun addDaysFormatted(
        startDate: Long?,
        days: Int,
        format: DateFormats = DateFormats.LONG_DATE
    ): String {
        // A null or zero start counts from now; days are added as fixed 24-hour spans on the
        // instant.
        val instant = if (startDate == 0L || startDate == null) {
            Instant.now()
        } else {
            Instant.ofEpochMilli(startDate)
        }

        return instant.plus(days.toLong(), ChronoUnit.DAYS).toString(format)
    }

    fun minusDaysFormatted(
        startDate: Long?,
        days: Int,
        format: DateFormats = DateFormats.LONG_DATE
    ): String {
        val instant = if (startDate == 0L || startDate == null) {
            Instant.now()
        } else {
            Instant.ofEpochMilli(startDate)
        }

        return instant.minus(days.toLong(), ChronoUnit.DAYS).toString(format)
    }

    /**
     * Integer division truncates toward zero: a 36-hour gap is 129600000 ms, then 129600 s, and
     * 129600 / 86400 = 1; a gap of minus 36 hours gives -1.
     */
    private fun dayDiff(firstDate: Long, secondDate: Long) =
        ((firstDate - secondDate) / 1000 / (60 * 60 * 24)).toInt()

    fun dayDiff(firstDate: String, secondDate: Long) = dayDiff(firstDate.toTimestamp(), secondDate)

    fun dayDiff(firstDate: String?, secondDate: String?) =
        if (firstDate.isNullOrBlank() || secondDate.isNullOrBlank()) 0 else dayDiff(
            firstDate.toTimestamp(),
            secondDate.toTimestamp()
        )


    fun dayDiffToNow(secondDate: String) = dayDiff(now(), secondDate.toTimestamp())

    /**
     * Both sides are cut to midnight UTC of their dates before subtracting; now is rendered in ISO
     * form ending in Z, so splitting at T yields its UTC date.
     */
    fun absDayDiffToNow(secondDate: String) =
        dayDiff(nowFormatted(DateFormats.ISO_DATE_TIME).toTimestamp(true), secondDate.toTimestamp(true))

    fun secondsDiff(firstDate: Long, secondDate: Long) =
        ((firstDate - secondDate) / 1000).toInt()


    private fun Instant.toString(format: DateFormats) = when (format) {
        DateFormats.LONG_DATE -> longDate()
        DateFormats.SHORT_DATE -> shortDate()
        DateFormats.DATE_WITHOUT_SEPARATORS -> dateWithoutSeparators()
        DateFormats.ISO_DATE_TIME_CANONICAL -> isoDateAndTimeUTC()
        // Resolves to the member Instant.toString, giving ISO-8601 in UTC ending in Z.
        DateFormats.ISO_DATE_TIME -> toString()
        DateFormats.TICKS -> toEpochMilli().toString()
        DateFormats.DATE_ONLY -> dateOnly()
    }
}
