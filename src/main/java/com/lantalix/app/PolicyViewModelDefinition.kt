/*
 * Koin definition that builds a PolicyViewModel around the PolicyRepository resolved from the
 * requesting scope.
 */
package com.lantalix.app

import com.lantalix.app.authentication.policy.PolicyViewModel
import com.lantalix.core.data.repository.PolicyRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PolicyViewModelDefinition: Function2<Scope, ParametersHolder, PolicyViewModel> =
    { scope, it -> PolicyViewModel(scope.get<PolicyRepository>()) }
