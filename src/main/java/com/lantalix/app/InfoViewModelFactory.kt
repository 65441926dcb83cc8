/*
 * Creates an InfoViewModel for Koin, and since it takes no arguments, both the scope and the
 * parameters are unused.
 */
package com.lantalix.app

import com.lantalix.app.dashboard.dashboard.InfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InfoViewModelFactory : (Scope, ParametersHolder) -> InfoViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InfoViewModel {
        return InfoViewModel()
    }
}
