package com.lantalix.app

import com.lantalix.app.general.MainViewModel
import com.lantalix.app.settings.devices.DevicesViewModel
import com.lantalix.app.therapydashboard.TherapyDashboardViewModel
import com.lantalix.app.progress.ProgressViewModel
import com.lantalix.app.verification.VerifyAccountViewModel
import com.lantalix.app.treatment.mouthpiece.MouthpieceViewModel
import com.lantalix.core.ble.CommandManager
import com.lantalix.core.ble.ExciteOsaBleConnectionManager
import com.lantalix.core.ble.ExciteOsaBleManager
import com.lantalix.core.ble.ExciteOsaBleStateManager
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val socialModule = module {
}

val bluetoothModule = module {
    // Each single is created once on first lookup and then shared, so this manager, the connection
    // manager and any other consumer see the same CommandManager and state manager.
    single {
        ExciteOsaBleManager(
            context = get(),
            commandManager = get(),
            treatmentRepo = get(),
            preferenceManager = get(),
            connectionManager = get(),
            stateManager = get(),
        )
    }
    single {
        ExciteOsaBleConnectionManager(
            commandManager = get(),
            treatmentRepo = get(),
            preferenceManager = get(),
            stateManager = get(),
        )
    }
    single { CommandManager() }
    // Declaration order doesn't matter, because Koin resolves get() lazily when the instance is
    // first requested.
    single {
        ExciteOsaBleStateManager(
            context = get(),
            preferenceManager = get(),
        )
    }
}

val featureModule = module {
    viewModel { MainViewModel(get(), get(), get(), get()) }
    // androidContext() throws unless startKoin registered an Android context.
    viewModel { DevicesViewModel(androidContext(), get()) }
    viewModel { TherapyDashboardViewModel(androidContext(), get()) }
    viewModel { ProgressViewModel(androidContext(), get(), get(), get()) }
    viewModel { VerifyAccountViewModel(get(), get(), get(), get()) }
    viewModel { MouthpieceViewModel(get(), get(), get()) }
}
