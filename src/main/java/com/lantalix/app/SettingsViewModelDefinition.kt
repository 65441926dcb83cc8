/*
 * Koin definition lambda for SettingsViewModel that resolves the profile repository and the
 * PreferenceManager from the calling scope. Each invocation constructs a new view model with them.
 */
package com.lantalix.app

import com.lantalix.app.settings.SettingsViewModel
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SettingsViewModelDefinition: Function2<Scope, ParametersHolder, SettingsViewModel> =
    { scope, it ->
        SettingsViewModel(
            scope.get<ProfileRepository>(),
            scope.get<PreferenceManager>()
        )
    }
