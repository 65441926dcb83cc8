package com.lantalix.app.treatment

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.widget.TextView
import android.view.View
import com.lantalix.AppTestRunner
import com.lantalix.app.R
import com.lantalix.stubs.backend.TestBackend
import com.lantalix.core.data.persistence.Database
import com.lantalix.core.ble.ExciteOsaBleConnectionManager
import com.lantalix.core.enums.ConnectionState
import com.lantalix.stubs.device.TherapyDevice
import com.lantalix.core.view.NoInternetActivity
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** Therapy sessions with the device stand-in. */
@RunWith(AppTestRunner::class)
class TherapyJobsTest : TherapySteps() {
    @Test
    fun firstSessionPassesTheGatesWatchesTheVideoAndConnects() {
        signedInAccount("Ada", sessions = 0)
        open()
        awaitDestination(R.id.noDeviceDashboardFragment)
        device.advertise()
        shown<View>(R.id.button_start_first_session)
        assertFalse("no unfilled format string", shows("%1\$"))
        tap(R.id.button_start_first_session)
        awaitDestination(R.id.fullscreenVideoFragment)
        // the onboarding video plays from its asset to the end
        awaitDestination(R.id.firstTreatmentInfoFragment)
        shown<View>(R.id.button_submit)
        assertFalse("no unfilled format string", shows("%1\$"))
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

    /** The phone's state as the system broadcasts it to receivers of PHONE_STATE. */
    private fun phone(state: String) = app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+15550199"))

    @Test
    fun callNetworkDropAndBackPauseAndResume() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        toTreatment()
        // an incoming call
        phone(TelephonyManager.EXTRA_STATE_RINGING)
        resumeFromPause()
        phone(TelephonyManager.EXTRA_STATE_IDLE)

        // the network drops: no active network, and the system's broadcast
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true))
        await({ "the offline screen" }) {
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == NoInternetActivity::class.java.name }
        }
        connectivity.setActiveNetworkInfo(network)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        resumeFromPause()

        // the back button
        activity.onBackPressedDispatcher.onBackPressed()
        resumeFromPause()
        assertEquals(R.id.treatmentFragment, destination)
    }

    /** Lets [millis] of the app's clock pass in one-second steps, with the BLE threads keeping up. */
    private fun linger(millis: Long) = repeat((millis / 1000).toInt()) {
        idle(1000); Thread.sleep(5)
    }

    /**
     * Lets a pause that began just now outlast its 3 minutes. The app stops it on its pause thread (its
     * status polling ends, the STOP command is queued). The clock passes the limit just after a status
     * poll's answer is handled (an answer still on its way would complete the STOP command queued after
     * it), and the main looper waits for that stop.
     */
    private fun outlastPause() {
        linger(172_000)
        val answers = state.rawBytes.size
        await({ "a status answer" }) { state.rawBytes.size > answers }
        idle()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        val status = get<ExciteOsaBleConnectionManager>(ExciteOsaBleConnectionManager::class.java)
        val end = System.currentTimeMillis() + 15_000
        while (status.statusJob?.isCancelled != true) {
            check(System.currentTimeMillis() < end) { "timed out waiting for the stop after the pause" }
            Thread.sleep(5)
        }
    }

    @Test
    fun pauseLongerThanThreeMinutesStopsTheSession() {
        toTreatment()
        // the app has stored the session's start (the row its stop updates before the upload)
        val sessions = get<Database>(Database::class.java).treatmentSessionDao()
        await({ "the session's start stored" }) { runBlocking(Dispatchers.IO) { sessions.getAll().isNotEmpty() } }
        tap(R.id.image_view_pause_button)
        await({ "paused" }) { device.mode == TherapyDevice.PAUSE && pauseSheet() != null }
        outlastPause()
        awaitDestination(R.id.treatmentStoppedFragment)
        assertTrue(shows(app.getString(R.string.fragment_treatment_stopped_title)))
        await({ "stopped on the device (${device.mode})" }) { device.mode == TherapyDevice.WAIT }
        val email = runBlocking { service.getProfile().email }
        await({ "the stopped session at the stand-in" }) { TestBackend.server.logged("session:$email") != null }
        assertEquals("false STOP - Session paused > 3mins", TestBackend.server.logged("session:$email"))
    }

    /** Turns the phone's Bluetooth off or on, with the broadcast the system sends. */
    private fun bluetooth(on: Boolean) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on)
        val (now, before) = if (on) BluetoothAdapter.STATE_ON to BluetoothAdapter.STATE_OFF else BluetoothAdapter.STATE_OFF to BluetoothAdapter.STATE_ON
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
            .putExtra(BluetoothAdapter.EXTRA_STATE, now).putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, before))
        idle()
    }

    @Test
    fun bluetoothOffAndOnReconnectsToTheRunningSession() {
        toTreatment()
        bluetooth(false)
        awaitDestination(R.id.treatmentStoppedFragment)
        assertTrue(shows(app.getString(R.string.fragment_treatment_stopped_title)))
        val email = runBlocking { service.getProfile().email }
        await({ "the interrupted session at the stand-in" }) { TestBackend.server.logged("session:$email") != null }
        assertEquals("false Phone Bluetooth disconnected", TestBackend.server.logged("session:$email"))
        awaitState(ConnectionState.TREATMENT_STOPPED)
        bluetooth(true)
        // the device kept its therapy running: the app reconnects to it and shows the session again
        tap(R.id.button_submit)
        awaitDestination(R.id.connectionFragment)
        awaitDestination(R.id.treatmentFragment)
        awaitState(ConnectionState.TREATMENT_IN_PROGRESS)
        assertEquals(TherapyDevice.THERAPY, device.mode)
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
        // the stop dropped the link: the next session connects again
        tap(R.id.button_start_first_session)
        awaitDestination(R.id.firstTreatmentInfoFragment)
        tap(R.id.button_submit)
        awaitDestination(R.id.treatmentFragment)
        assertEquals(2, device.connections)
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
        staysWithoutReconnecting(ConnectionState.DEVICE_BATTERY_LOW)
        assertTrue(view<View>(R.id.layout_low_battery).isShown)
    }
}
