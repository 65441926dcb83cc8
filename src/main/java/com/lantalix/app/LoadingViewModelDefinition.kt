/*
 * Koin definition lambda for LoadingViewModel. It needs the authentication, profile, treatment and
 * policy repositories, preference storage and the BLE state manager.
 */
package com.lantalix.app

import com.lantalix.app.loading.LoadingViewModel
import com.lantalix.core.ble.ExciteOsaBleStateManager
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.AuthenticationRepository
import com.lantalix.core.data.repository.PolicyRepository
import com.lantalix.core.data.repository.ProfileRepository
import com.lantalix.core.data.repository.TreatmentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * All six dependencies are resolved from the same scope in constructor order. A missing definition
 * for any one of them makes the whole resolution fail.
 */
val LoadingViewModelDefinition: Function2<Scope, ParametersHolder, LoadingViewModel> =
    { scope, it ->
        LoadingViewModel(
            scope.get<AuthenticationRepository>(),
            scope.get<ProfileRepository>(),
            scope.get<PreferenceManager>(),
            scope.get<TreatmentRepository>(),
            scope.get<PolicyRepository>(),
            scope.get<ExciteOsaBleStateManager>()
        )
    }
