package com.lantalix

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lantalix.app.R
import com.lantalix.app.dialogs.StartSessionBottomDialog
import com.lantalix.app.general.MainActivity
import com.lantalix.core.data.model.TreatmentIntensity
import com.lantalix.core.data.model.TreatmentSession
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.networking.model.AuthenticationRequestBody
import com.lantalix.core.data.networking.model.CodeVerificationRequest
import com.lantalix.core.data.networking.model.PolicyRequestBody
import com.lantalix.core.data.networking.model.UserVerifyRequest
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.stubs.backend.TestBackend
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import java.lang.reflect.Method
import org.junit.After
import org.junit.runners.model.FrameworkMethod
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowService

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

/**
 * The system's part for the app's own services, which Robolectric only records: on the main thread
 * after the call, as a phone does, a start intent goes to onStartCommand of the running instance
 * (created on the first start), and a stop (the app's stopService, the service's stopSelf) destroys
 * it. A test class turns it on with `@Config(shadows = [SystemContext::class, SystemService::class])`.
 */
object Services {
    private class Running(val controller: ServiceController<Service>, var startId: Int = 0)
    private val running = mutableMapOf<String, Running>()

    private fun later(work: () -> Unit) = Handler(Looper.getMainLooper()).post(work)

    /** The class name of the app's service that [intent] names, if it names one. */
    private fun name(intent: Intent) =
        intent.component?.className?.takeIf { it.startsWith(RuntimeEnvironment.getApplication().packageName + ".") }

    /** The running instance of this service, if any. */
    fun running(type: Class<out Service>): Service? = running[type.name]?.controller?.get()

    fun start(intent: Intent) = later {
        val name = name(intent) ?: return@later
        val service = running.getOrPut(name) {
            Running(ServiceController.of(Class.forName(name).getDeclaredConstructor().newInstance() as Service, intent).create())
        }
        service.controller.withIntent(intent).startCommand(0, ++service.startId)
    }

    fun stop(intent: Intent) = later { name(intent)?.let { running[it] }?.let { stop(it.controller.get()) } }

    /** The instance is no longer the running one at once (a later start creates another); it is destroyed soon after. */
    fun stop(service: Service) {
        val stopped = running[service.javaClass.name]?.takeIf { it.controller.get() === service } ?: return
        running.remove(service.javaClass.name)
        later { stopped.controller.destroy() }
    }

    fun clear() = running.clear()
}

@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
class SystemContext : ShadowContextImpl() {
    @Implementation
    override fun startService(service: Intent): ComponentName? = super.startService(service).also { Services.start(service) }

    @Implementation
    override fun stopService(name: Intent): Boolean = super.stopService(name).also { Services.stop(name) }
}

@Implements(Service::class)
class SystemService : ShadowService() {
    @RealObject
    private lateinit var service: Service

    @Implementation
    override fun stopSelf() {
        super.stopSelf()
        Services.stop(service)
    }
}

/** A test of the started app; what the start set up for the process ends with the test. */
abstract class AppTest {
    lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    /** Opens MainActivity as the launcher does, after the system's sticky connectivity broadcast. */
    fun launch(intent: Intent? = null): MainActivity {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = controller.get()
        return activity
    }

    /** Recreates the activity from its saved state, as a configuration change (a rotation) does. */
    fun recreate() {
        activity = controller.recreate().get()
        idle()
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

    /** The visible view with this id in the current screen. */
    fun <T : View> view(id: Int): T = activity.findViewById(id) ?: error("no view ${name(id)}")

    /** Runs what is due on the main looper once [millis] of its clock (frames, delayed posts) have passed. */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun click(id: Int) = view<View>(id).performClick().also { idle() }

    /** The view with this id once the current screen shows it. */
    fun <T : View> shown(id: Int): T {
        await({ "view ${name(id)}" }) { activity.findViewById<View>(id)?.isShown == true }
        return view(id)
    }

    fun tap(id: Int) = shown<View>(id).let { click(id) }

    /** The activity's fragments, nested ones included. */
    fun fragments(fm: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The shown dialog of this type, if any. */
    inline fun <reified T : DialogFragment> dialog(): T? =
        fragments().filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    inline fun <reified T : DialogFragment> awaitDialog(): T {
        await({ "dialog ${T::class.simpleName}" }) { dialog<T>() != null }
        return dialog<T>()!!
    }

    fun DialogFragment.shows(text: String) = ArrayList<View>()
        .also { dialog!!.window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    /** Opens the therapy tab and taps its start-next-session button: the start-session sheet. */
    fun startSessionSheet(): StartSessionBottomDialog {
        view<BottomNavigationView>(R.id.bottom_navigation_main).selectedItemId = R.id.therapyDashboardFragment
        awaitDestination(R.id.therapyDashboardFragment)
        tap(R.id.button_start_next_session)
        return awaitDialog()
    }

    /** Posts [json] to one of the backend stand-in's stub calls, as a web page or a partner would. */
    fun stubPost(path: String, json: String) {
        val c = URL(TestBackend.server.url + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        check(c.responseCode == 200) { "stub $path: ${c.responseCode}" }
    }

    fun type(id: Int, text: String) = view<TextView>(id).setText(text)

    /** Types [code] into the shown fields of the code component, one digit each. */
    fun typeCode(code: String) {
        val fields = mutableListOf<EditText>()
        fun walk(v: View) { if (v is EditText && v.isShown) fields += v; if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        walk(view(R.id.component_verify_code))
        fields.take(code.length).forEachIndexed { i, field -> field.setText(code.substring(i, i + 1)) }
        idle()
    }

    /** Whether a shown TextView holds this text. */
    fun shows(text: String): Boolean = ArrayList<View>()
        .also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .any { it.isShown }

    /** The backend stand-in's calls, made as this device's signed-in user. */
    val service get() = RuntimeEnvironment.getApplication().let { NetworkManager(it, PreferenceManager(it)).service }

    /** How far [signedInAccount] takes the set-up, in the app's order. */
    enum class SetUp { AGREEMENT, NAME, PHONE, PROFILE, DEVICE }

    /**
     * An account at the stand-in, signed in on this device, as a set-up up to [upTo] leaves it:
     * agreement accepted; name and country; phone verified; profile complete; device linked by a
     * clinic code. Then the given number of past sessions (one a day, the last yesterday).
     */
    fun signedInAccount(firstName: String = "Ada", sessions: Int = 1, upTo: SetUp = SetUp.DEVICE): String {
        val preferences = PreferenceManager(RuntimeEnvironment.getApplication())
        val email = "${firstName.lowercase()}${UUID.randomUUID()}@example.test"
        runBlocking {
            preferences.token = service.emailSignUp(AuthenticationRequestBody(email, PASSWORD)).token
            service.updatePolicy(PolicyRequestBody(tos = true, notPregnant = true, withoutPacemaker = true, olderThan18 = true))
            if (upTo >= SetUp.NAME) service.updateProfile(service.getProfile().copy(firstName = firstName, lastName = "Lovelace",
                country = "United States", countryCode = "US"))
            if (upTo >= SetUp.PHONE) {
                service.verifyUser(UserVerifyRequest("update_sms", "+15550123"))
                service.verifyUser(UserVerifyRequest("verify_sms", TestBackend.server.logged("sms:+15550123")))
            }
            if (upTo >= SetUp.PROFILE) service.updateProfile(service.getProfile().copy(birthday = "1980-01-01", gender = "female",
                ethnicity = "Other", weight = 60f, weightUnit = "kg", height = 170f, heightUnit = "cm"))
            if (upTo >= SetUp.DEVICE) service.verifyCode(CodeVerificationRequest("123456", false))
            val day = 24 * 3600_000L
            val sessionsMade = (sessions downTo 1).map { System.currentTimeMillis() - it * day }
                .map { TreatmentSession(it, it + 20 * 60_000L, true, listOf(TreatmentIntensity(it, 5)), "") }
            if (sessionsMade.isNotEmpty()) service.uploadTreatments(sessionsMade)
        }
        return email
    }

    companion object {
        const val PASSWORD = "Secret123!"
    }
    @After
    fun endProcess() {
        Services.clear()
        stopKoin()
        clear(AppInitializer::class.java, "sInstance")
        clear(WorkManagerImpl::class.java, "sDefaultInstance")
        WorkManagerImpl.setDelegate(null)
    }

    private fun clear(type: Class<*>, staticField: String) {
        type.getDeclaredField(staticField).apply { isAccessible = true }.set(null, null)
    }
}
