/*
 * Creates a ReactionTimeTestViewModel for Koin with its no-argument constructor, returning a new
 * instance each time without touching the scope or parameters.
 */
package com.lantalix.app

import com.lantalix.app.reactiontest.ReactionTimeTestViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReactionTimeTestViewModelFactory : (Scope, ParametersHolder) -> ReactionTimeTestViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReactionTimeTestViewModel {
        return ReactionTimeTestViewModel()
    }
}
