/*
 * Registers the Bluetooth classes as Koin singletons, so the top-level and connection managers
 * receive the same CommandManager and state manager instances.
 */
package com.lantalix.app

import com.lantalix.core.ble.CommandManager
import com.lantalix.core.ble.ExciteOsaBleConnectionManager
import com.lantalix.core.ble.ExciteOsaBleManager
import com.lantalix.core.ble.ExciteOsaBleStateManager
import org.koin.dsl.module

val bluetoothModule = module {
    // Koin resolves each get() by type only when this singleton is first requested, so its
    // dependencies may be declared further down the module.
    single {
        ExciteOsaBleManager(
            context = get(),
            commandManager = get(),
            treatmentRepository = get(),
            preferenceManager = get(),
            connectionManager = get(),
            stateManager = get(),
        )
    }
    single {
        ExciteOsaBleConnectionManager(
            commandManager = get(),
            treatmentRepository = get(),
            preferenceManager = get(),
            stateManager = get(),
        )
    }
    single { CommandManager() }
    single {
        ExciteOsaBleStateManager(
            context = get(),
            preferenceManager = get(),
        )
    }
}
