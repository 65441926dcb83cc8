package com.lantalix

import com.jakewharton.threetenabp.AndroidThreeTen
import org.robolectric.RuntimeEnvironment

/** Time-zone data, loaded once as the app's DateTimeInitializer does (it may run only once). */
object TestTimeZones {
    val loaded: Unit by lazy { AndroidThreeTen.init(RuntimeEnvironment.getApplication()) }
}
