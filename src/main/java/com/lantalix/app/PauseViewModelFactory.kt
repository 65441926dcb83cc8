/*
 * Builds a PauseViewModel for Koin, filling its two constructor arguments from the scope by
 * inferred type and ignoring the call parameters.
 */
package com.lantalix.app

import com.lantalix.app.treatment.treatment.pause.PauseViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PauseViewModelFactory : (Scope, ParametersHolder) -> PauseViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PauseViewModel {
        return PauseViewModel(
            scope.get(),
            scope.get()
        )
    }
}
