package com.lantalix

import com.jakewharton.threetenabp.AndroidThreeTen
import com.lantalix.stubs.backend.BackendServer
import org.robolectric.RuntimeEnvironment

/** The backend stand-in, started once per test JVM; the app reaches it through lantalix.api.url. */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("lantalix.api.url", it.url) }
    }
}

/** Time-zone data, loaded once as the app's DateTimeInitializer does (it may run only once). */
object TestTimeZones {
    val loaded: Unit by lazy { AndroidThreeTen.init(RuntimeEnvironment.getApplication()) }
}
