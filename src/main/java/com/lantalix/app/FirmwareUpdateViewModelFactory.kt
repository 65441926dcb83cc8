/*
 * Builds a FirmwareUpdateViewModel for Koin from three scope lookups, one per constructor
 * parameter, and creates a new instance on each invocation.
 */
package com.lantalix.app

import com.lantalix.app.treatment.firmwareupdate.FirmwareUpdateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FirmwareUpdateViewModelFactory : (Scope, ParametersHolder) -> FirmwareUpdateViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FirmwareUpdateViewModel {
        return FirmwareUpdateViewModel(scope.get(), scope.get(), scope.get())
    }
}
