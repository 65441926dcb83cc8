/*
 * Schedules and cancels a daily repeating alarm that broadcasts to NotificationReceiver for a
 * reminder category. setReminder picks the next occurrence of the given hour and minute, saves
 * that time in preferenceManager.treatmentReminderTime and registers the alarm. cancelReminder
 * rebuilds a matching PendingIntent from the same category and saved time, then cancels it.
 */
package com.lantalix.app.util.extensions

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.lantalix.app.settings.notification.NotificationReceiver
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.utils.date.DateTimeUtils
import java.util.Calendar

fun Context.setReminder(preferenceManager: PreferenceManager, hour: Int, minute: Int, category: String) {

    val calendar = Calendar.getInstance()

    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)

    // If the time has already passed today, start tomorrow
    if (DateTimeUtils.now() >= calendar.timeInMillis) {
        calendar.add(Calendar.DAY_OF_YEAR, 1)
    }

    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    preferenceManager.treatmentReminderTime = calendar.timeInMillis

    (getSystemService(Context.ALARM_SERVICE) as AlarmManager).setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(this, category.length, Intent(this, NotificationReceiver::class.java).apply {
        putExtra("NOTIFICATION_CATEGORY", category)
        putExtra("NOTIFICATION_TIME", calendar.timeInMillis)
        action = "com.lantalix.app.notification.ACTION_RECEIVE"
    }, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE))
}

fun Context.cancelReminder(preferenceManager: PreferenceManager, category: String) {
    (getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(PendingIntent.getBroadcast(this, category.length, Intent(this, NotificationReceiver::class.java).apply {
        putExtra("NOTIFICATION_CATEGORY", category)
        putExtra("NOTIFICATION_TIME", preferenceManager.treatmentReminderTime)
        action = "com.lantalix.app.notification.ACTION_RECEIVE"
    }, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE))
}
