/*
 * Runs at app startup after CoreModuleInitializer. It turns on Crashlytics collection outside
 * debug builds, registers the notification channels, and then fetches the FCM token using the
 * Koin-provided NetworkManager.
 */
package com.lantalix.app.initializers

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lantalix.app.notifications.FcmTokenManager
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.initializers.CoreModuleInitializer
import com.lantalix.core.notifications.NotificationChannels
import com.lantalix.core.utils.isDebugBuild
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FirebaseInitializer : Initializer<Unit>, KoinComponent {
    /**
     * Resolved lazily through Koin on first use inside create, so Koin must already be running by
     * then.
     */
    private val networkManager: NetworkManager by inject()

    override fun create(context: Context) {
        // Debug builds leave the collection flag untouched rather than setting it to false.
        if (!isDebugBuild()) FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        NotificationChannels.createNotificationChannels(context)
        FcmTokenManager.fetchFcmToken(context, networkManager)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(CoreModuleInitializer::class.java)
    }
}
