/*
 * Loads the social, bluetooth and feature Koin modules when the application process starts.
 */
package com.lantalix.app

import android.app.Application
import org.koin.core.context.loadKoinModules

class ExciteOsaApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate so base Application setup finishes first.
        loadKoinModules(listOf(socialModule, bluetoothModule, featureModule))
    }
}
