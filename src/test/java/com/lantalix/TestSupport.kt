package com.lantalix

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.jakewharton.threetenabp.AndroidThreeTen
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/** Time-zone data, loaded once as the app's DateTimeInitializer does (it may run only once). */
object TestTimeZones {
    val loaded: Unit by lazy { AndroidThreeTen.init(RuntimeEnvironment.getApplication()) }
}

/**
 * Play's update service for a test that names this shadow: every AppUpdateManagerFactory.create
 * hands out the one FakeAppUpdateManager of the Play library (no update until the test sets one).
 */
@Implements(AppUpdateManagerFactory::class)
class ShadowAppUpdateManagerFactory {
    companion object {
        private var play: FakeAppUpdateManager? = null

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager =
            play ?: FakeAppUpdateManager(context.applicationContext).also { play = it }

        @JvmStatic
        @Resetter
        fun reset() { play = null }
    }
}
