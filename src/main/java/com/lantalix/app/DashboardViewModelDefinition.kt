/*
 * Koin definition lambda for DashboardViewModel that resolves five dependencies from the
 * requesting scope and passes them to the constructor by position.
 */
package com.lantalix.app

import com.lantalix.app.dashboard.dashboard.DashboardViewModel
import com.lantalix.core.ble.ExciteOsaBleStateManager
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.DashboardRepository
import com.lantalix.core.data.repository.KnowledgeArticlesRepository
import com.lantalix.core.data.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each scope.get call fails if its type has no registered definition, and that failure aborts the
 * whole build. The argument order must follow the constructor's parameter order.
 */
val DashboardViewModelDefinition: Function2<Scope, ParametersHolder, DashboardViewModel> =
    { scope, it ->
        DashboardViewModel(
            scope.get<ProfileRepository>(),
            scope.get<DashboardRepository>(),
            scope.get<KnowledgeArticlesRepository>(),
            scope.get<PreferenceManager>(),
            scope.get<ExciteOsaBleStateManager>()
        )
    }
