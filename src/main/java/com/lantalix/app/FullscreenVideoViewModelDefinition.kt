/*
 * Koin definition lambda for FullscreenVideoViewModel that resolves a ProfileRepository and a
 * PreferenceManager from the scope. It hands them to the constructor in that order.
 */
package com.lantalix.app

import com.lantalix.app.beforeyoustart.FullscreenVideoViewModel
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FullscreenVideoViewModelDefinition: Function2<Scope, ParametersHolder, FullscreenVideoViewModel> =
    { scope, it ->
        FullscreenVideoViewModel(
            scope.get<ProfileRepository>(),
            scope.get<PreferenceManager>()
        )
    }
