/*
 * Builds a KnowledgeRateViewModel for Koin, resolving each of its two constructor arguments from
 * the scope.
 */
package com.lantalix.app

import com.lantalix.app.dashboard.knowledge.KnowledgeRateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KnowledgeRateViewModelFactory : (Scope, ParametersHolder) -> KnowledgeRateViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): KnowledgeRateViewModel {
        // If either dependency has no binding, Koin throws and no view model is created.
        return KnowledgeRateViewModel(
            scope.get(),
            scope.get()
        )
    }
}
