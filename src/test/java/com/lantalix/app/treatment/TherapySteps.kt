package com.lantalix.app.treatment

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.lantalix.AppTest
import com.lantalix.SystemContext
import com.lantalix.SystemService
import com.lantalix.app.R
import com.lantalix.app.treatment.treatment.TreatmentFragment
import com.lantalix.app.treatment.treatment.pause.PauseTreatmentDialog
import com.lantalix.core.ble.ExciteOsaBleStateManager
import com.lantalix.core.data.model.Profile
import com.lantalix.core.enums.ConnectionState
import com.lantalix.stubs.device.TherapyDevice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Steps shared by the therapy job tests: the device stand-in, the connection and the treatment screen.
 * The app's services run as the system runs them.
 */
@Config(shadows = [SystemContext::class, SystemService::class])
abstract class TherapySteps : AppTest() {
    val app = RuntimeEnvironment.getApplication()
    val device = TherapyDevice()

    @Before
    fun grant() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    val fragment: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    val state get() = get<ExciteOsaBleStateManager>(ExciteOsaBleStateManager::class.java)

    /** Opens the app with its window shown, as the window manager tells a device's app (Lottie plays only then). */
    fun open() {
        launch()
        val root = activity.window.decorView.parent
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
    }

    fun awaitState(s: ConnectionState) = await({ "$s (at ${state.bleState.value})" }) { state.bleState.value == s }

    /** Lets 30 s pass (three discovery checks) on the screen of [s]: it stays, and the app has not connected again. */
    fun staysWithoutReconnecting(s: ConnectionState) {
        val end = SystemClock.uptimeMillis() + 30_000
        await({ "30 s on $s (at ${state.bleState.value})" }) { SystemClock.uptimeMillis() > end }
        assertEquals(s, state.bleState.value)
        assertEquals(1, device.connections)
    }

    /** A new account (no sessions) that has seen the video (and with what [profile] sets), on the connection screen. */
    fun toConnection(profile: Profile.() -> Unit = {}) {
        signedInAccount("Ada", sessions = 0)
        runBlocking { service.updateProfile(service.getProfile().apply { onBoardingVideoSeen = true; profile() }) }
        open()
        awaitDestination(R.id.noDeviceDashboardFragment)
        tap(R.id.button_start_first_session)
        awaitDestination(R.id.firstTreatmentInfoFragment)
        tap(R.id.button_submit)
        awaitDestination(R.id.connectionFragment)
    }

    val treatment get() = fragment as TreatmentFragment

    /** Connects to the advertised device and waits for therapy to run on it. */
    fun toTreatment() {
        device.advertise()
        toConnection()
        awaitDestination(R.id.treatmentFragment)
        awaitState(ConnectionState.TREATMENT_IN_PROGRESS)
        await({ "therapy on the device" }) { device.mode == TherapyDevice.THERAPY && device.intensity > 0 }
        idleAnswers()
    }

    /** Waits until no device command is pending (the app drops commands sent meanwhile). */
    fun idleAnswers() = await({ "device answer" }) { treatment.viewModel.isWaitingForResponse.value != true }

    /** Drags the intensity slider up by [steps] and lets go, as a finger does. */
    fun slideUp(steps: Int) {
        val slider = view<View>(R.id.image_view_intensity_slider)
        fun touch(action: Int, y: Float) = slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        var y = 1000f
        touch(MotionEvent.ACTION_MOVE, y)
        repeat(steps) { y -= 60f; touch(MotionEvent.ACTION_MOVE, y) }
        touch(MotionEvent.ACTION_UP, y)
    }

    fun pauseSheet() = treatment.childFragmentManager.fragments.filterIsInstance<PauseTreatmentDialog>()
        .lastOrNull { it.dialog?.isShowing == true }

    /**
     * Waits for a settled pause (the paused device, its sheet, no answer pending: a status answer
     * sent while the therapy still ran sets the state back to running until the next poll), then
     * taps Resume.
     */
    fun resumeFromPause() {
        await({ "settled pause (device ${device.mode}, ${state.bleState.value}, sheet ${pauseSheet()}, waiting ${treatment.viewModel.isWaitingForResponse.value})" }) {
            treatment.viewModel.isWaitingForResponse.value != true && device.mode == TherapyDevice.PAUSE &&
                state.bleState.value == ConnectionState.TREATMENT_PAUSED && pauseSheet() != null
        }
        pauseSheet()!!.binding!!.resume.performClick()
        await({ "resumed (device ${device.mode}, ${state.bleState.value}, sheets ${treatment.childFragmentManager.fragments.filterIsInstance<PauseTreatmentDialog>().map { it.dialog?.isShowing }}, waiting ${treatment.viewModel.isWaitingForResponse.value})" }) {
            device.mode == TherapyDevice.THERAPY && state.bleState.value == ConnectionState.TREATMENT_IN_PROGRESS
        }
        idleAnswers()
    }
}
