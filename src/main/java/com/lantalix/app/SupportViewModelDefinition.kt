/*
 * Koin definition that creates a SupportViewModel backed by the SupportRepository resolved from
 * the requesting scope.
 */
package com.lantalix.app

import com.lantalix.app.settings.support.SupportViewModel
import com.lantalix.core.data.repository.SupportRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SupportViewModelDefinition: Function2<Scope, ParametersHolder, SupportViewModel> =
    { scope, it -> SupportViewModel(scope.get<SupportRepository>()) }
