/*
 * Builds a TreatmentViewModel for Koin, resolving all five constructor arguments from the scope,
 * where each type needs its own binding.
 */
package com.lantalix.app

import com.lantalix.app.treatment.treatment.TreatmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TreatmentViewModelFactory : (Scope, ParametersHolder) -> TreatmentViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TreatmentViewModel {
        return TreatmentViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
