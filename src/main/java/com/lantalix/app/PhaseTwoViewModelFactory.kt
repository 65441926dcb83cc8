/*
 * Builds a PhaseTwoViewModel for Koin from a single dependency resolved in the scope, and the
 * parameters holder is not consulted.
 */
package com.lantalix.app

import com.lantalix.app.dashboard.phasetwo.PhaseTwoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhaseTwoViewModelFactory : (Scope, ParametersHolder) -> PhaseTwoViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PhaseTwoViewModel {
        return PhaseTwoViewModel(scope.get())
    }
}
