/*
 * Pins the default time zone to UTC, then checks how strings parse to epoch milliseconds and how
 * whole days are counted. It also checks day shifts and output formats for a fixed timestamp.
 */
package com.lantalix.core.utils

import com.lantalix.TestTimeZones
import com.lantalix.core.utils.date.DateFormats
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.core.utils.date.toTimestamp
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.lantalix.AppTestRunner

@RunWith(AppTestRunner::class)
class DateTimeUtilsTest {

    @Before
    fun setUp() {
        // Bare dates and the canonical format depend on the default zone, so UTC makes the
        // expected values fixed.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        TestTimeZones.loaded
    }

    @Test
    fun parsesZonedAndBareDatesAndCountsWholeDays() {
        // 86,400,000 ms, which is 1970-01-02 at 00:00 UTC.
        val day = 24 * 60 * 60 * 1000L
        assertEquals(day, "1970-01-02T00:00:00Z".toTimestamp())
        assertEquals(day, "1970-01-02".toTimestamp())
        // Resetting to day start drops the 23 hours and leaves midnight of that date.
        assertEquals(day, "1970-01-02T23:00:00Z".toTimestamp(resetDateToDayStart = true))
        assertEquals(0L, "".toTimestamp())
        // The two times are 36 hours apart, and the count comes out as 1.
        assertEquals(1, DateTimeUtils.dayDiff("1970-01-03T12:00:00Z", "1970-01-02T00:00:00Z"))
        assertEquals(0, DateTimeUtils.dayDiff(null, "1970-01-02"))
    }

    @Test
    fun formatsDaysOffsetsAndCanonicalTime() {
        val start = "2026-03-01T00:30:00Z".toTimestamp()
        assertEquals("2026-03-04", DateTimeUtils.addDaysFormatted(start, 3, DateFormats.DATE_ONLY))
        // 2026 is not a leap year, so three days before 1 March is 26 February.
        assertEquals("2026-02-26", DateTimeUtils.minusDaysFormatted(start, 3, DateFormats.DATE_ONLY))
        assertEquals("2026-03-01 00:30:00", DateTimeUtils.format(start, DateFormats.ISO_DATE_TIME_CANONICAL))
        assertEquals(start.toString(), DateTimeUtils.format(start, DateFormats.TICKS))
        // A zero timestamp counts as no time and gives null.
        assertNull(DateTimeUtils.formatNullable(0L))
    }
}
