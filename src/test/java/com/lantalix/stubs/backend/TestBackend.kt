package com.lantalix.stubs.backend

/**
 * The backend stand-in, one per test JVM: AppTestRunner starts it before any app starts and keeps
 * this package out of Robolectric's sandboxes, so the runner and every test share it. The app
 * reaches it through lantalix.api.url.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("lantalix.api.url", it.url) }
    }
}
