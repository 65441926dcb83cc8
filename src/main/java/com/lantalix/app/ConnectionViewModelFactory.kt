/*
 * Builds a ConnectionViewModel for Koin, fetching its three constructor arguments from the scope,
 * where each type must already have a binding.
 */
package com.lantalix.app

import com.lantalix.app.treatment.connection.ConnectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConnectionViewModelFactory : (Scope, ParametersHolder) -> ConnectionViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConnectionViewModel {
        // Each scope.get() takes its type from the constructor parameter it fills, so the argument
        // order follows the constructor.
        return ConnectionViewModel(scope.get(), scope.get(), scope.get())
    }
}
