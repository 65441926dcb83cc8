/*
 * Runs a foreground service that keeps a Bluetooth treatment session alive and shows its progress
 * in notifications. Intents carrying one of the companion action strings reach onStartCommand,
 * which either starts or retitles the foreground notification through startBleService or ends the
 * session through stopBleService. Separately, an observer registered at construction watches the
 * connection state. On a finished, stopped, disconnected or low-battery state it posts an extra
 * notification where needed and stops the service. Both paths share isRunning, so the wake lock
 * and foreground setup happen once per session and the service-stopping part of teardown runs
 * once.
 */
package com.lantalix.app.treatment

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.lantalix.app.R
import com.lantalix.app.general.MainActivity
import com.lantalix.core.analytics.Event
import com.lantalix.core.analytics.trackTreatmentEvent
import com.lantalix.core.ble.ExciteOsaBleManager
import com.lantalix.core.ble.ExciteOsaBleStateManager
import com.lantalix.core.ble.packet.Packet
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.enums.ConnectionState
import com.lantalix.core.utils.date.DateTimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import org.koin.android.ext.android.inject

class TreatmentService : Service(), CoroutineScope {
    /**
     * Default dispatcher with a SupervisorJob, so one failing child coroutine does not cancel its
     * siblings; onDestroy cancels the children.
     */
    override val coroutineContext =
        Dispatchers.Default + SupervisorJob()
    private val bluetoothManager by inject<ExciteOsaBleManager>()
    private val preferenceManager by inject<PreferenceManager>()
    private val stateManager by inject<ExciteOsaBleStateManager>()
    /**
     * True from the first startBleService call until stopBleService. While it is false, state
     * updates are ignored and a stop skips stopForeground and stopSelf.
     */
    private var isRunning: Boolean = false
    /**
     * Created per session in startBleService and released in onDestroy only if still held.
     */
    private var cpuWakeLock: PowerManager.WakeLock? = null
    private val stateObserver = object : Observer<ConnectionState?> {
        override fun onChanged(value: ConnectionState?) {
            // State changes that arrive before a session starts, or after it has stopped, are
            // dropped.
            if (!isRunning)
                return
            when (value) {
                // Normal completion records the analytics event and stops without posting an extra
                // notification.
                ConnectionState.TREATMENT_FINISHED -> {
                    trackTreatmentEvent(Event.TREATMENT_COMPLETED)
                    stopBleService()
                    // The observer removes itself so that later bleState values cannot trigger a
                    // second teardown.
                    stateManager.bleState.removeObserver(this)
                }
                // Posted under TREATMENT_NOTIFICATION_ID rather than SERVICE_ID, so
                // stopForeground(true) in stopBleService removes only the ongoing notification and
                // leaves this one visible.
                ConnectionState.DISCONNECTED, ConnectionState.TREATMENT_STOPPED -> {
                    notify(
                        buildNotification(R.string.treatment_notification_disconnected_title),
                        this@TreatmentService
                    )
                    stopBleService()
                    stateManager.bleState.removeObserver(this)
                }
                // Same teardown as a disconnect, but the body text reports the low battery instead
                // of the default open-the-app text.
                ConnectionState.TREATMENT_DEVICE_BATTERY_LOW -> {
                    notify(
                        buildNotification(
                            R.string.treatment_notification_disconnected_title,
                            R.string.treatment_notification_low_battery,
                            NotificationCompat.PRIORITY_DEFAULT
                        ),
                        this@TreatmentService
                    )
                    stopBleService()
                    stateManager.bleState.removeObserver(this)
                }
                else -> {}
            }
        }
    }

    init {
        // observeForever is not tied to a lifecycle, so the observer stays registered until one of
        // the terminal branches above or onDestroy removes it.
        stateManager.bleState.observeForever(stateObserver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or an unknown action matches no branch, so nothing starts or stops.
        when (intent?.action) {
            ACTION_START_BLE_SERVICE ->
                startBleService(
                    Mode.START
                )
            ACTION_START_FIRMWARE_UPDATE_BLE_SERVICE -> startBleService(Mode.FIRMWARE_UPDATE)
            ACTION_PAUSE_BLE_SERVICE -> startBleService(Mode.PAUSE)
            ACTION_STOP_BLE_SERVICE -> stopBleService()
        }

        // START_STICKY asks the system to recreate the service after it is killed. The recreated
        // call delivers a null intent, which does nothing here.
        return START_STICKY
    }

    private fun startBleService(mode: Mode) {
        // Only the first start of a session acquires the wake lock and clears notifications. Later
        // calls, such as PAUSE after START, just swap the title.
        if (!isRunning) {
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager

            cpuWakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "app:eXciteOSA"
            )
            // Acquire Main Wake Lock
            cpuWakeLock?.acquire(25 * 60 * 1000L /*25 minutes*/)

            // Clear any notifications left over before starting
            (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
            isRunning = true
        }

        val titleResId = when (mode) {
            Mode.START -> R.string.treatment_notification_title
            Mode.PAUSE -> R.string.treatment_notification_paused_title
            Mode.FIRMWARE_UPDATE -> R.string.treatment_notification_firmware_update_title
        }

        // Reusing SERVICE_ID replaces the existing foreground notification instead of adding a
        // second one.
        startForeground(
            SERVICE_ID, buildNotification(
                titleResId
            )
        )
    }

    private fun stopBleService() {
        // These two calls run on every stop, even when no session is running; only the service
        // shutdown below is guarded.
        Packet.resetPSN()
        bluetoothManager.disconnectBleManager()

        if (isRunning) {
            stopForeground(true)
            stopSelf()
            isRunning = false
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun notify(notification: Notification, context: Context) {
        NotificationManagerCompat.from(context)
            .notify(TREATMENT_NOTIFICATION_ID, notification)
    }

    private fun buildNotification(
        notificationTitle: Int,
        notificationDescription: Int = R.string.treatment_notification_open_the_app,
        priority: Int = NotificationCompat.PRIORITY_DEFAULT
    ): Notification {
        val notificationIntent = Intent(applicationContext, MainActivity::class.java)
        // Tapping opens MainActivity as the root of a fresh task, clearing any activities already
        // in it.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent. FLAG_IMMUTABLE supplies the mutability flag that newer Android versions
        // require.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The channel is registered again on every build, so it exists before the first
        // notification is posted.
        return NotificationCompat.Builder(this, createNotificationChannel())
            .setStyle(
                NotificationCompat.BigTextStyle().setBigContentTitle(getString(notificationTitle))
                    .bigText(getString(notificationDescription))
            )
            .setSmallIcon(R.mipmap.ic_notification)
            .setContentTitle(getString(notificationTitle))
            .setContentText(getString(notificationDescription))
            .setColor(ContextCompat.getColor(this, R.color.notification_icon_color))
            .setContentIntent(pendingIntent)
            .setWhen(DateTimeUtils.now()) // show the current time
            .setPriority(priority)
            .setAutoCancel(true)
            .build()
    }

    /**
     * Registering an existing channel id again does not change its importance, so calling this for
     * each notification keeps one channel. Both branches return CHANNEL_ID.
     */
    private fun createNotificationChannel(): String =
        // Notification channels are only available in OREO and higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    CHANNEL_ID,
                    getString(R.string.notification_channel_description),
                    NotificationManager.IMPORTANCE_DEFAULT
                )

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.createNotificationChannel(channel)

            channel.id
        } else {
            CHANNEL_ID
        }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any coroutines launched in this scope while leaving the scope's own job intact.
        coroutineContext.cancelChildren()
        // Covers a service destroyed before any terminal state removed the observer.
        stateManager.bleState.removeObserver(stateObserver)

        cpuWakeLock?.let {
            // The lock may already have timed out, and releasing an unheld lock throws, hence the
            // isHeld check.
            if (it.isHeld) {
                it.release()
            }
        }
    }

    /**
     * Picks the foreground notification title in startBleService.
     */
    private enum class Mode {
        START, PAUSE, FIRMWARE_UPDATE
    }

    companion object {
        const val CHANNEL_ID = "11"
        /**
         * Differs from SERVICE_ID so the end-of-session notifications outlive the foreground one.
         */
        const val TREATMENT_NOTIFICATION_ID = 4
        const val SERVICE_ID = 1
        /**
         * Intent actions matched in onStartCommand.
         */
        const val ACTION_START_BLE_SERVICE = "ACTION_START_BLE_SERVICE"
        const val ACTION_START_FIRMWARE_UPDATE_BLE_SERVICE =
            "ACTION_START_FIRMWARE_UPDATE_BLE_SERVICE"
        const val ACTION_PAUSE_BLE_SERVICE = "ACTION_PAUSE_BLE_SERVICE"
        const val ACTION_STOP_BLE_SERVICE = "ACTION_STOP_BLE_SERVICE"
    }
}
