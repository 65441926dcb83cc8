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
class TherapyJobsTest : TherapySteps() {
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
