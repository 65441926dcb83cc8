package com.lantalix.core.utils.date

enum class DateFormats {
    LONG_DATE,
    SHORT_DATE,
    DATE_WITHOUT_SEPARATORS,
    /**
     * Use the default ISO Instant.toString() format
     */
    ISO_DATE_TIME,
    /**
     * use the ISO date and time in UTC
     */
    ISO_DATE_TIME_CANONICAL,
    /**
     * date epoch ticks
     */
    TICKS,
    /**
     * Year, month and day only, in the system default time zone.
     */
    DATE_ONLY
}
