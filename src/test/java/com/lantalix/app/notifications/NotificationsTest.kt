/*
 * Exercises the app's notification paths under Robolectric: the daily reminder broadcast, Firebase
 * push messages handled by FcmReceiver, push token registration, the no-internet screen on network
 * loss, and the Play in-app update sheet. Small helpers fake each input: an explicit reminder
 * broadcast, a RemoteMessage built from a Bundle, or a connectivity change. The outcome is read
 * from the shadow NotificationManager, the preferences, the calls recorded by Helpshift or the
 * test backend's log. A notification is tapped by launching the intent its PendingIntent saved.
 */
package com.lantalix.app.notifications

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.messaging.RemoteMessage
import com.helpshift.Helpshift
import com.lantalix.AppTest
import com.lantalix.AppTestRunner
import com.lantalix.ShadowAppUpdateManagerFactory
import com.lantalix.app.R
import com.lantalix.app.dialogs.AppUpdateBottomDialog
import com.lantalix.app.settings.notification.NotificationReceiver
import com.lantalix.core.ble.ExciteOsaBleStateManager
import com.lantalix.core.data.networking.model.PartnerInvitationRequest
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.PartnerFeedbackRepository
import com.lantalix.core.enums.ConnectionState
import com.lantalix.core.view.NoInternetActivity
import com.lantalix.stubs.backend.TestBackend.server
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

/** The daily reminder, push messages, the push token, the no-internet screen and the update check. */
@RunWith(AppTestRunner::class)
class NotificationsTest : AppTest() {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val preferences get() = PreferenceManager(app)
    /**
     * It is a getter, so each read lists the notifications posted so far rather than a snapshot.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun title(n: Notification) = n.extras.getString(Notification.EXTRA_TITLE)

    /** Opens the app as a tap on the notification does, at the screen it leads to. */
    private fun tap(n: Notification, destinationId: Int = R.id.dashboardFragment) {
        // Robolectric keeps the intent behind the notification's PendingIntent, and launching it
        // opens the app as the tap would.
        launch(shadowOf(n.contentIntent).savedIntent)
        awaitDestination(destinationId)
    }

    /** AlarmManager's daily broadcast, as setReminder schedules it. */
    private fun reminderAlarm() {
        // The explicit class target delivers the broadcast straight to NotificationReceiver, and
        // the extra carries the treatment reminder category string.
        app.sendBroadcast(Intent(NotificationReceiver.ACTION).setClass(app, NotificationReceiver::class.java)
            .putExtra(NotificationReceiver.NOTIFICATION_CATEGORY, app.getString(R.string.notifications_treatment)))
        idle()
    }

    @Test
    fun dailyReminderUnlessASessionRanTodayOrRuns() {
        signedInAccount()
        // the emulated device clock (framework "today") set to the wall clock, as on a device
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Posting needs this runtime permission, so it is granted before any alarm fires.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The last session was a day ago, so the first alarm must post the reminder.
        preferences.lastTreatmentTimestamp = System.currentTimeMillis() - 24 * 3600_000L
        reminderAlarm()
        // single() fails unless exactly one notification was posted.
        val reminder = notifications.single()
        assertEquals("Reminder: therapy session", title(reminder))
        // a session is running
        preferences.currentBleState = ConnectionState.TREATMENT_IN_PROGRESS.ordinal
        // While a session is in progress or paused, the alarm must post nothing, and the count
        // check further down covers these two calls.
        reminderAlarm()
        preferences.currentBleState = ConnectionState.TREATMENT_PAUSED.ordinal
        reminderAlarm()

        // a session ran today
        preferences.currentBleState = ConnectionState.DISCONNECTED.ordinal
        preferences.lastTreatmentTimestamp = System.currentTimeMillis()
        // A session timestamped now means one ran today, so this alarm adds nothing either.
        reminderAlarm()
        assertEquals(1, notifications.size)
        tap(reminder)
    }

    private fun push(vararg data: Pair<String, String>, title: String? = null) {
        val bundle = Bundle()
        data.forEach { (k, v) -> bundle.putString(k, v) }
        if (title != null) {
            // The gcm.n keys give the RemoteMessage a notification part with this title and a body
            // derived from it. Without a title, only data keys are sent.
            bundle.putString("gcm.n.e", "1")
            bundle.putString("gcm.n.title", title)
            bundle.putString("gcm.n.body", "$title body")
        }
        // Robolectric creates the service so onMessageReceived runs as for a delivered message,
        // and idle lets the work it posts finish.
        Robolectric.setupService(FcmReceiver::class.java).onMessageReceived(RemoteMessage(bundle))
        idle()
    }

    @Test
    fun pushMessages() {
        signedInAccount()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        push("message" to "reaction-test", title = "Reaction test")
        // The reaction-test message sets the flag and posts one notification.
        assertTrue(preferences.showReactionTimeTestScreen)
        val shown = notifications.single()
        assertEquals("Reaction test", title(shown))

        // partner-poll-*: the cached partner is dropped, so the next read asks the stand-in
        val partners = KoinJavaComponent.get<PartnerFeedbackRepository>(PartnerFeedbackRepository::class.java)
        runBlocking { service.inviteSleepingPartner(PartnerInvitationRequest("Bo", "bo@example.test")) }
        assertNotNull(runBlocking { partners.getPartner() })
        // Reflection reads the private cachedPartner field to see whether the repository still
        // holds the partner.
        val cache = PartnerFeedbackRepository::class.java.getDeclaredField("cachedPartner").apply { isAccessible = true }
        assertNotNull(cache.get(partners))
        push("message" to "partner-poll-answered")
        // The poll message clears the cache without posting anything.
        assertNull(cache.get(partners))
        assertEquals(1, notifications.size)

        // therapy-done: dropped when the session finished in the foreground
        val ble = KoinJavaComponent.get<ExciteOsaBleStateManager>(ExciteOsaBleStateManager::class.java)
        // With the flag set, the therapy-done message is dropped. After it is cleared, the same
        // message posts Well done.
        ble.finishedInForeground = true
        push("message" to "therapy-done", title = "Well done")
        assertEquals(1, notifications.size)
        ble.finishedInForeground = false
        push("message" to "therapy-done", title = "Well done")
        assertEquals(setOf("Reaction test", "Well done"), notifications.map(::title).toSet())

        // Helpshift's own messages go to Helpshift only
        push("origin" to "helpshift", "alert" to "New reply", title = "Support")
        // The alert reaches Helpshift and no app notification is added, so the count stays 2.
        assertEquals("New reply", Helpshift.pushes.last()["alert"])
        assertEquals(2, notifications.size)

        // the reaction test the message asked for comes first
        tap(shown, R.id.reactionTimeTestFragment)
        assertFalse(preferences.showReactionTimeTestScreen)
    }

    @Test
    fun pushTokenRegisteredAtTheStandIn() {
        val email = signedInAccount()
        // A new token must reach three places: the backend, which logs it under the account's
        // e-mail, the preferences and Helpshift.
        Robolectric.setupService(FcmReceiver::class.java).onNewToken("token-42")
        await({ "the token at the stand-in" }) { server.logged("push:$email") == "token-42" }
        assertEquals("token-42", preferences.pushNotificationsToken)
        assertEquals("token-42", Helpshift.pushToken)
    }

    private fun network(connected: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Sets the active network as Wi-Fi in the given state, then broadcasts the connectivity
        // change so the app reacts to it.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true,
            if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
    }

    @Test
    fun noInternetScreenWhenTheNetworkDrops() {
        signedInAccount()
        launch()
        awaitDestination(R.id.dashboardFragment)
        // Cleared so that the next started activity is the one the network drop starts.
        shadowOf(app).clearNextStartedActivities()
        network(false)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(NoInternetActivity::class.java.name, started.component?.className)
        // The no-internet screen is built from the same intent the app started it with.
        val offline = Robolectric.buildActivity(NoInternetActivity::class.java, started).setup().get()
        assertEquals(app.getString(R.string.no_internet_title), offline.findViewById<TextView>(R.id.text_view_title).text.toString())
        // Neither the proceed button nor back closes the screen while offline; reconnecting does.
        offline.findViewById<TextView>(R.id.button_proceed).performClick()
        offline.onBackPressed()
        assertFalse(offline.isFinishing)
        network(true)
        assertTrue(offline.isFinishing)
    }

    @Test
    @Config(shadows = [ShadowAppUpdateManagerFactory::class])
    fun updateSheetOnlyWhenPlayHasAnUpdate() {
        signedInAccount()
        // The cast relies on the shadowed factory named in the Config annotation.
        val play = AppUpdateManagerFactory.create(app) as FakeAppUpdateManager
        launch()
        awaitDestination(R.id.dashboardFragment)
        idle()
        // Without an available update, no update sheet appears.
        assertNull(dialog<AppUpdateBottomDialog>())
        // Play has a newer version: the sheet offers it, its button starts the immediate update
        play.setUpdateAvailable(375)
        // The app is launched again so it checks once more after the fake reports an update.
        launch()
        awaitDialog<AppUpdateBottomDialog>().dialog!!.findViewById<View>(R.id.dialog_button).performClick()
        assertTrue(play.isImmediateFlowVisible)
    }
}
