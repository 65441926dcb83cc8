/*
 * Installs the Helpshift SDK at startup with in-app notifications that use the app's notification
 * icon. The app id and domain come from string resources. It then sets the SDK language to that of
 * the device's default locale. Any exception during setup is caught and ignored, so startup
 * carries on without Helpshift.
 */
package com.lantalix.app.initializers

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.helpshift.Helpshift
import com.lantalix.app.R
import com.lantalix.core.initializers.CoreModuleInitializer
import java.util.Locale

class HelpshiftInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        try {
            val config = hashMapOf<String, Any>(
                "enableInAppNotification" to true,
                "notificationIcon" to R.mipmap.ic_notification,
                "notificationLargeIcon" to R.mipmap.ic_notification
            )
            // install needs an Application. If the cast fails, the ClassCastException falls into
            // the catch below.
            val currentApp = context.applicationContext as Application
            Helpshift.install(
                currentApp,
                context.getString(R.string.hs_app_id),
                context.getString(R.string.hs_domain),
                config
            )
            // The language is read once here, so a later change to the locale does not reach
            // Helpshift through this code.
            val languageCode = Locale.getDefault().language
            Helpshift.setLanguage(languageCode)
        } catch(e: Exception) {
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(CoreModuleInitializer::class.java)
    }
}
