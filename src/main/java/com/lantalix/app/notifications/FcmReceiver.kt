/*
 * Routes incoming Firebase messages and refreshed push tokens. Messages whose data marks Helpshift
 * as origin go straight to Helpshift. Every other message updates preferences and partner feedback
 * from its data values and then may post a system notification that opens the dashboard. New
 * tokens go through FcmTokenManager to the backend and Helpshift. The four dependencies are
 * resolved from Koin lazily, on first use.
 */
package com.lantalix.app.notifications

import android.annotation.SuppressLint
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.helpshift.Helpshift
import com.lantalix.app.R
import com.lantalix.app.general.MainActivity
import com.lantalix.app.util.extensions.parseNotificationMessage
import com.lantalix.core.ble.ExciteOsaBleStateManager
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.PartnerFeedbackRepository
import kotlin.random.Random
import org.koin.android.ext.android.inject

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class FcmReceiver:FirebaseMessagingService() {
    private val networkManager: NetworkManager by inject()
    private val bleStateManager: ExciteOsaBleStateManager by inject()
    private val preferenceManager: PreferenceManager by inject()
    private val partnerFeedbackRepository: PartnerFeedbackRepository by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only the "origin" key decides; a Helpshift message skips all of the app's own handling.
        val isHelpshiftMessage = remoteMessage.data.isNotEmpty()
                && remoteMessage.data["origin"] == "helpshift"

        when {
            isHelpshiftMessage -> Helpshift.handlePush(remoteMessage.data)

            else -> {
                // Matches "therapy-done" in any value, under any key.
                val isTherapyMessage =
                    remoteMessage.data.isNotEmpty() && remoteMessage.data.any { (_, value) -> value == "therapy-done" }

                // A therapy message is dropped entirely here, before the preference and feedback
                // updates and without a notification.
                if (isTherapyMessage && bleStateManager.finishedInForeground)
                    return

                preferenceManager.parseNotificationMessage(remoteMessage.data.values)
                partnerFeedbackRepository.cleanUp(remoteMessage.data.values)
                showNotification(remoteMessage)
            }
        }
    }

    private fun showNotification(remoteMessage: RemoteMessage) {
        // A data-only message has no notification payload, so its data is processed above but
        // nothing is shown.
        remoteMessage.notification?.let { notification ->
            val title = notification.title ?: "eXciteOSA"
            val body = notification.body ?: ""
            val accentColor = ContextCompat.getColor(this, R.color.notification_icon_color)

            // On Android 8 and later, the notification appears only if a channel with this id
            // exists.
            val notificationBuilder = NotificationCompat.Builder(this,
                "notification_channel_excite_osa"
            )
                .setSmallIcon(R.mipmap.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setColor(accentColor)
                .setContentIntent(getPendingIntent())
                .setAutoCancel(true)

            with (NotificationManagerCompat.from(this)) {
                // A random id keeps each push as a separate notification instead of replacing the
                // previous one.
                notify(Random.nextInt(), notificationBuilder.build())
            }
        }
    }

    /**
     * Opens MainActivity with the main graph at the dashboard destination.
     */
    private fun getPendingIntent() = NavDeepLinkBuilder(this)
        .setGraph(R.navigation.nav_graph_main)
        .setDestination(R.id.dashboardFragment)
        .setComponentName(MainActivity::class.java)
        .createPendingIntent()

    override fun onNewToken(token: String) {
      super.onNewToken(token)
      // Enqueues a PushTokenWorker that sends the token to the backend through this service's
      // NetworkManager.
      FcmTokenManager.updateRegisteredPushToken(this, networkManager, token)
      Helpshift.registerPushToken(token)
    }
}
