package com.lantalix.app.treatment

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lantalix.AppTestRunner
import com.lantalix.app.R
import com.lantalix.app.dialogs.CancelFirmwareUpdateBottomDialog
import com.lantalix.app.treatment.connection.ConnectionFragment
import com.lantalix.core.data.model.FirmwareVersionTracker
import com.lantalix.core.data.networking.model.DevicesRequestBody
import com.lantalix.core.enums.ConnectionState
import com.lantalix.core.view.AlertDialogFragment
import com.lantalix.stubs.backend.TestBackend
import com.lantalix.stubs.device.TherapyDevice
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Mouthpiece renewal and order, and the firmware update, with the device and backend stand-ins. */
@RunWith(AppTestRunner::class)
class DeviceCareJobsTest : TherapySteps() {
    /** The device carries a new mouthpiece that the stand-in counts as first used [days] ago. */
    private fun mouthpiece(days: Int): String {
        val id = UUID.randomUUID().toString().replace("-", "").take(12).uppercase()
        device.mouthpieceId = id
        stubPost("stub/mouthpiece", """{"id":"$id","days_used":$days}""")
        return id
    }

    /**
     * Taps the button of the connection screen's full-screen state a person's moment after it shows
     * (the app's handling of the device answer that set the state has ended by then).
     */
    private fun proceed() {
        val button = (fragment as ConnectionFragment).binding.layoutFullScreen.buttonProceed
        await({ "full-screen button at ${state.bleState.value}" }) { button.isShown }
        idle(500)
        button.performClick()
    }

    @Test
    fun reminderOrdersByPhoneAndSkipGoesOnToTheSession() {
        val id = mouthpiece(days = 85)
        device.advertise()
        toConnection { hmePhoneNumber = "+15550199" }
        awaitDestination(R.id.mouthpieceRenewalFragment)
        assertTrue(shows("Renew your mouthpiece") && shows("Your mouthpiece expires in 5 days."))
        tap(R.id.button_buy_now)
        awaitDestination(R.id.mouthpiecePhoneOrderFragment)
        assertTrue(shows("+15550199"))
        tap(R.id.button_submit)
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+15550199", dial.data.toString())
        // leaving the reminder told the stand-in to hold back this warning level
        val answer = runBlocking { service.updateDevice(DevicesRequestBody(device.name, id, device.version, null)) }
        assertEquals(1, answer.status)
        tap(R.id.image_view_back_button)
        awaitDestination(R.id.mouthpieceRenewalFragment)
        tap(R.id.button_skip)
        awaitDestination(R.id.treatmentFragment)
        await({ "therapy on the device" }) { device.mode == TherapyDevice.THERAPY }
    }

    @Test
    fun expiredMouthpieceOpensTheWebShop() {
        mouthpiece(days = 90)
        device.advertise()
        toConnection { webLink = "https://shop.example/mouthpiece" }
        awaitDestination(R.id.mouthpieceRenewalFragment)
        assertTrue(shows("Your mouthpiece has expired."))
        staysWithoutReconnecting(ConnectionState.ERROR_MOUTHPIECE_EXPIRED)
        // the link at the end of the text explains, the top button goes back to the expired state
        val text = view<TextView>(R.id.text_view_description).text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(view(R.id.text_view_description))
        await({ "explanation" }) { shows("Why renew the mouthpiece?") }
        tap(R.id.image_view_back_button)
        await({ "expired again" }) { shows("Your mouthpiece has expired.") }
        tap(R.id.button_buy_now)
        awaitDestination(R.id.webFragment)
        await({ "shop page" }) { shadowOf(view<WebView>(R.id.web_view)).lastLoadedUrl == "https://shop.example/mouthpiece" }
    }

    /** An older device is offered the update; the user accepts and gets to the step that removes the mouthpiece. */
    private fun toRemoveMouthpiece() {
        device.version = "1.2.0"
        device.advertise()
        toConnection()
        awaitState(ConnectionState.FW_UPDATE_AVAILABLE)
        assertTrue(shows("Update available"))
        proceed()
        awaitState(ConnectionState.FW_UPDATE_REMOVE_MOUTHPIECE)
    }

    /** ... then takes the mouthpiece off, puts the control unit on the charger and starts the update. */
    private fun toFirmwareUpdate() {
        toRemoveMouthpiece()
        device.mouthpieceId = null
        device.charging = true
        device.restart()
        awaitState(ConnectionState.FW_UPDATE_CHARGING_MODE)
        proceed()
        awaitDestination(R.id.firmwareUpdateFragment)
    }

    @Test
    fun firmwareUpdateReachesTheDevice() {
        toFirmwareUpdate()
        awaitState(ConnectionState.FW_UPDATE_FINISHING)
        val image = runBlocking { service.downloadFirmware(TestBackend.server.url + "firmware/1.3.0.bin").bytes() }
        assertTrue(image.contentEquals(device.firmware.toByteArray()))
        // the device restarts to run the new image
        device.restart()
        awaitState(ConnectionState.FW_UPDATE_DONE)
        assertTrue(shows("Your device now runs version 1.3.0."))
        // the device runs the new image: it answers the app's version request with 1.3.0
        await({ "version 1.3.0 (app read ${FirmwareVersionTracker.firmwareVersion})" }) {
            FirmwareVersionTracker.firmwareVersion.trimEnd('\u0000') == "1.3.0"
        }
        proceed()
        awaitDestination(R.id.noDeviceDashboardFragment)
    }

    @Test
    fun firmwareUpdateCanBeCancelled() {
        toRemoveMouthpiece()
        shadowOf(app).clearStartedServices()
        activity.onBackPressedDispatcher.onBackPressed()
        awaitDialog<CancelFirmwareUpdateBottomDialog>().binding!!.dialogButtonPositive.performClick()
        awaitDestination(R.id.noDeviceDashboardFragment)
        // the app stops its device service
        assertEquals(TreatmentService.ACTION_STOP_BLE_SERVICE, shadowOf(app).nextStartedService?.action)
    }

    @Test
    fun counterfeitMouthpieceIsRefused() {
        device.mouthpieceId = "000000000000"
        device.advertise()
        toConnection()
        val alert = awaitDialog<AlertDialogFragment>().dialog as AlertDialog
        assertTrue(alert.findViewById<TextView>(android.R.id.message)!!.text.endsWith("Mouthpiece ID: 000000000000"))
        // the app asked the stand-in about this device and its mouthpiece
        assertTrue(runBlocking { service.getDevices() }.any { it.type == "control_unit" && it.id == device.name })
        staysWithoutReconnecting(ConnectionState.ERROR_DEVICE_COUNTERFEIT)
        assertTrue(alert.isShowing)
    }

    @Test
    fun deviceFaultFailsTheUpdate() {
        toFirmwareUpdate()
        awaitState(ConnectionState.FW_UPDATE_IN_PROGRESS)
        device.error = 0xA1
        await({ "failed screen (at ${state.bleState.value})" }) { shows("Update failed") }
    }
}
