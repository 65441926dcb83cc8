package com.lantalix.app.treatment

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.MotionEvent
import android.widget.TextView
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.exoplayer2.Player
import com.lantalix.AppTest
import com.lantalix.AppTestRunner
import com.lantalix.app.R
import com.lantalix.app.beforeyoustart.FullscreenVideoFragment
import com.lantalix.app.treatment.treatment.TreatmentFragment
import com.lantalix.app.treatment.treatment.pause.PauseTreatmentDialog
import com.lantalix.stubs.backend.TestBackend
import com.lantalix.core.ble.ExciteOsaBleStateManager
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.enums.ConnectionState
import com.lantalix.stubs.device.TherapyDevice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 15-24 (issue 11): therapy sessions with the device stand-in. */
@RunWith(AppTestRunner::class)
class TherapyJobsTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    private val service get() = NetworkManager(app, PreferenceManager(app)).service
    private val device = TherapyDevice()

    @Before
    fun grant() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    private val fragment: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private val state get() = get<ExciteOsaBleStateManager>(ExciteOsaBleStateManager::class.java)

    private fun tap(id: Int) {
        await({ "view ${activity.resources.getResourceEntryName(id)}" }) { activity.findViewById<View>(id)?.isShown == true }
        click(id)
    }

    /** Opens the app with its window shown, as the window manager tells a device's app (Lottie plays only then). */
    private fun open() {
        launch()
        val root = activity.window.decorView.parent
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
    }

    private fun awaitState(s: ConnectionState) = await({ "$s (at ${state.bleState.value})" }) { state.bleState.value == s }

    /** A new account (no sessions) that has seen the video, on the connection screen. */
    private fun toConnection() {
        signedInAccount("Ada", sessions = 0)
        runBlocking { service.updateProfile(service.getProfile().apply { onBoardingVideoSeen = true }) }
        open()
        awaitDestination(R.id.noDeviceDashboardFragment)
        tap(R.id.button_start_first_session)
        awaitDestination(R.id.firstTreatmentInfoFragment)
        tap(R.id.button_submit)
        awaitDestination(R.id.connectionFragment)
    }

    @Test
    fun firstSessionPassesTheGatesWatchesTheVideoAndConnects() {
        signedInAccount("Ada", sessions = 0)
        open()
        awaitDestination(R.id.noDeviceDashboardFragment)
        device.advertise()
        tap(R.id.button_start_first_session)
        awaitDestination(R.id.fullscreenVideoFragment)
        // the player reports the end of the video
        (fragment as FullscreenVideoFragment).onPlaybackStateChanged(Player.STATE_ENDED)
        awaitDestination(R.id.firstTreatmentInfoFragment)
        await({ "video seen at the stand-in" }) { runBlocking { service.getProfile().onBoardingVideoSeen } }
        tap(R.id.button_submit)
        awaitDestination(R.id.connectionFragment)
        awaitState(ConnectionState.CONNECTED)
        val units = runBlocking { service.getDevices() }
        assertTrue(units.any { it.type == "control_unit" && it.id == "EXCITE-0001" })
        assertTrue(units.any { it.type == "mouthpiece" && it.id == "A1B2C3D4E5F6" })
    }

    @Test
    fun sessionRunsToTheEndAndIsUploaded() {
        device.therapySeconds = 8
        device.advertise()
        toConnection()
        awaitState(ConnectionState.CONNECTED)
        awaitDestination(R.id.treatmentFragment)
        assertEquals(TherapyDevice.THERAPY, device.mode)
        await({ "battery shown" }) { shows("80%") }
        awaitDestination(R.id.wellDoneFragment)
        await({ "the session at the stand-in" }) { runBlocking { service.getDashboardData().completed } == 1 }
    }

    private val treatment get() = fragment as TreatmentFragment

    /** Connects to the advertised device and waits for therapy to run on it. */
    private fun toTreatment() {
        device.advertise()
        toConnection()
        awaitDestination(R.id.treatmentFragment)
        awaitState(ConnectionState.TREATMENT_IN_PROGRESS)
        await({ "therapy on the device" }) { device.mode == TherapyDevice.THERAPY && device.intensity > 0 }
        idleAnswers()
    }

    /** Waits until no device command is pending (the app drops commands sent meanwhile). */
    private fun idleAnswers() = await({ "device answer" }) { treatment.viewModel.isWaitingForResponse.value != true }

    /** Drags the intensity slider up by [steps] and lets go, as a finger does. */
    private fun slideUp(steps: Int) {
        val slider = view<View>(R.id.image_view_intensity_slider)
        fun touch(action: Int, y: Float) = slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        var y = 1000f
        touch(MotionEvent.ACTION_MOVE, y)
        repeat(steps) { y -= 60f; touch(MotionEvent.ACTION_MOVE, y) }
        touch(MotionEvent.ACTION_UP, y)
    }

    private fun pauseSheet() = treatment.childFragmentManager.fragments.filterIsInstance<PauseTreatmentDialog>()
        .lastOrNull { it.dialog?.isShowing == true }

    /** Waits for the paused device and its sheet, then taps Resume. */
    private fun resumeFromPause() {
        await({ "paused (device ${device.mode}, ${state.bleState.value}, sheet ${pauseSheet()})" }) {
            device.mode == TherapyDevice.PAUSE && state.bleState.value == ConnectionState.TREATMENT_PAUSED && pauseSheet() != null
        }
        idleAnswers()
        pauseSheet()!!.binding!!.resume.performClick()
        await({ "resumed (device ${device.mode}, ${state.bleState.value}, sheets ${treatment.childFragmentManager.fragments.filterIsInstance<PauseTreatmentDialog>().map { it.dialog?.isShowing }}, waiting ${treatment.viewModel.isWaitingForResponse.value})" }) {
            device.mode == TherapyDevice.THERAPY && state.bleState.value == ConnectionState.TREATMENT_IN_PROGRESS
        }
        idleAnswers()
    }

    @Test
    fun intensityChangeReachesTheDevice() {
        toTreatment()
        val start = device.intensity
        tap(R.id.animation_intensity_button)
        slideUp(5)
        await({ "intensity ${start + 5} on the device (has ${device.intensity})" }) { device.intensity == start + 5 }
        assertEquals("Mild", view<TextView>(R.id.text_view_intensity_text).text.toString())
        tap(R.id.image_view_intensity_close_button)
    }

    @Test
    fun pauseAndResumeByUser() {
        toTreatment()
        tap(R.id.image_view_pause_button)
        resumeFromPause()
    }

    @Test
    fun stopEarlyUploadsTheInvalidSession() {
        toTreatment()
        tap(R.id.image_view_stop_button)
        tap(R.id.button_stop_treatment)
        await({ "stopped on the device" }) { device.mode == TherapyDevice.WAIT }
        // the dashboard of an account without a finished session
        awaitDestination(R.id.noDeviceDashboardFragment)
        val email = runBlocking { service.getProfile().email }
        await({ "the stopped session at the stand-in" }) { TestBackend.server.logged("session:$email") != null }
        assertEquals("false STOP - Session stopped by user", TestBackend.server.logged("session:$email"))
    }

    @Test
    fun connectionErrorScreens() {
        toConnection()
        // no device in range: two empty discovery checks
        awaitState(ConnectionState.DEVICE_NOT_FOUND)
        assertTrue(view<View>(R.id.layout_no_device_found).isShown)
        // a device with a low battery
        device.battery = 15
        device.advertise()
        tap(R.id.button_try_again)
        awaitState(ConnectionState.DEVICE_BATTERY_LOW)
        assertTrue(view<View>(R.id.layout_low_battery).isShown)
    }
}
