/*
 * Registers the app's three notification channels with the system, all at default importance with
 * lights enabled. Call createNotificationChannels with a Context; below Android O it returns at
 * once.
 */
package com.lantalix.core.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.lantalix.core.R

object NotificationChannels {
    const val CHANNEL_ID_DEFAULT = "notification_channel_excite_osa"
    const val CHANNEL_ID_LOCAL = "notification_channel_excite_osa_reminders"
    /**
     * Private, so only the default and local channel IDs can be used by other code to post
     * notifications.
     */
    private const val CHANNEL_ID_HELPSHIFT = "notification_channel_helpshift"

    fun createNotificationChannels(context: Context) {
        // NotificationChannel and createNotificationChannels need API 26; earlier versions have no
        // channels.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val notificationChannel = arrayListOf(
            NotificationChannel(
                CHANNEL_ID_DEFAULT,
                context.getString(
                    R.string.notification_channel_default
                ),
                NotificationManager.IMPORTANCE_DEFAULT
            ),
            NotificationChannel(
                CHANNEL_ID_LOCAL,
                context.getString(R.string.notification_channel_local),
                NotificationManager.IMPORTANCE_DEFAULT
            ),
            NotificationChannel(
                CHANNEL_ID_HELPSHIFT,
                context.getString(R.string.notification_channel_helpshift),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )

        // Lights must be set before registration, because the system ignores most changes to a
        // channel once it exists.
        notificationChannel.forEach { it.enableLights(true) }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Registering an ID that already exists creates no duplicate, so this can run on every
        // start.
        notificationManager.createNotificationChannels(notificationChannel)
    }
}
