/*
 * Builds a ChallengeViewModel for Koin, resolving both constructor arguments from the scope by
 * parameter type; call parameters are never read.
 */
package com.lantalix.app

import com.lantalix.app.dashboard.challenge.ChallengeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChallengeViewModelFactory : (Scope, ParametersHolder) -> ChallengeViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChallengeViewModel {
        return ChallengeViewModel(scope.get(), scope.get())
    }
}
