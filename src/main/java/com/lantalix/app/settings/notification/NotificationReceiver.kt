/*
 * Handles reminder alarm broadcasts by reading their category extra. A treatment reminder is
 * dropped while the stored BLE state shows a treatment in progress or paused, or when the last
 * treatment happened today. Otherwise it posts a notification whose tap opens the dashboard in
 * `MainActivity`. `PreferenceManager` is injected through Koin.
 */
package com.lantalix.app.settings.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.lantalix.app.R
import com.lantalix.app.general.MainActivity
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.enums.ConnectionState
import com.lantalix.core.utils.date.DateTimeUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.random.Random

class NotificationReceiver : BroadcastReceiver(), KoinComponent {

    private val preferenceManager: PreferenceManager by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        val category = intent?.extras?.getString(NOTIFICATION_CATEGORY)
        // The stored state is an ordinal, so it is compared with the ordinals of the two treatment
        // states. The check runs for every category, even though only treatment reminders use it.
        val isTreatmentRunning = arrayOf(ConnectionState.TREATMENT_IN_PROGRESS.ordinal, ConnectionState.TREATMENT_PAUSED.ordinal).contains(preferenceManager.currentBleState)
        // With a null context the right side is also null. The null check after this block stops
        // processing in that case.
        if (category == context?.getString(R.string.notifications_treatment)) {
            // Treatment reminder is skipped if a treatment is running or has already happened today
            if (isTreatmentRunning || DateTimeUtils.isToday(preferenceManager.lastTreatmentTimestamp)) {
                return
            }
        }
        context ?: return
        buildNotification(context, category)
    }

    private fun buildNotification(context: Context, category: String?) {
        // The title is the reminder title, then a space, then the category text as received.
        val title = "${context.getString(R.string.notifications_reminder_title)} $category"
        val detail = context.getString(R.string.notifications_reminder_detail)

        val notification =
            NotificationCompat.Builder(context, "notification_channel_excite_osa_reminders").apply {
                setSmallIcon(R.mipmap.ic_notification)
                setContentTitle(title)
                setContentText(detail)
                setContentIntent(getPendingIntent(context))
                setAutoCancel(true)
            }.build()

        // Use a random [Int] notification ID so that notifications don't replace each other
        val notificationId = Random.nextInt()

        with(NotificationManagerCompat.from(context)) {
            notify(notificationId, notification)
        }
    }

    /**
     * Builds a deep-link `PendingIntent` that starts `MainActivity` on `nav_graph_main` at
     * `dashboardFragment`.
     */
    private fun getPendingIntent(context: Context): PendingIntent? {
        return NavDeepLinkBuilder(context)
            .setGraph(R.navigation.nav_graph_main)
            .setDestination(R.id.dashboardFragment)
            .setComponentName(MainActivity::class.java)
            .createPendingIntent()
    }

    companion object {
        /**
         * Intent action and extra keys shared with the code that schedules reminders.
         * `NOTIFICATION_TIME` is not read by this receiver.
         */
        const val ACTION = "com.lantalix.app.notification.ACTION_RECEIVE"
        const val NOTIFICATION_TIME = "NOTIFICATION_TIME"
        const val NOTIFICATION_CATEGORY = "NOTIFICATION_CATEGORY"
    }
}
