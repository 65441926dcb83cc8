package com.lantalix

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.navigation.findNavController
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.lantalix.app.R
import com.lantalix.app.general.MainActivity
import com.lantalix.stubs.backend.TestBackend
import java.time.Duration
import java.lang.reflect.Method
import org.junit.After
import org.junit.runners.model.FrameworkMethod
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

/**
 * Runs the tests with the backend stand-in started first (the app reads lantalix.api.url once).
 * For an [AppTest] it starts the app as a device does: the manifest's content providers (App
 * Startup with the app's initializers, Firebase) run before the Application's onCreate.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("com.lantalix.stubs.backend").build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        TestBackend.server
        val startsApp = AppTest::class.java.isAssignableFrom(method.declaringClass)
        installContentProviders(sandbox, startsApp)
        try {
            super.beforeTest(sandbox, method, bootstrappedMethod)
        } finally {
            // the sandbox serves other tests too
            installContentProviders(sandbox, false)
        }
    }

    private fun installContentProviders(sandbox: Sandbox, install: Boolean) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, install)
    }
}

/** A test of the started app; what the start set up for the process ends with the test. */
abstract class AppTest {
    lateinit var activity: MainActivity

    /** Opens MainActivity as the launcher does, after the system's sticky connectivity broadcast. */
    fun launch(intent: Intent? = null): MainActivity {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return activity
    }

    val destination: Int? get() = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** Runs the main looper while the app's background work (network, database) goes on. */
    fun await(what: () -> String, timeoutMillis: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for ${what()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    fun awaitDestination(id: Int) =
        await({ "${name(id)} (at ${destination?.let(::name)})" }) { destination == id }

    private fun name(id: Int) = activity.resources.getResourceEntryName(id)
    @After
    fun endProcess() {
        stopKoin()
        clear(AppInitializer::class.java, "sInstance")
        clear(WorkManagerImpl::class.java, "sDefaultInstance")
        WorkManagerImpl.setDelegate(null)
    }

    private fun clear(type: Class<*>, staticField: String) {
        type.getDeclaredField(staticField).apply { isAccessible = true }.set(null, null)
    }
}
