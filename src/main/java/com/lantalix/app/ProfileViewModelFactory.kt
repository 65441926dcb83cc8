/*
 * Builds a ProfileViewModel for Koin from four scope lookups, which means four bindings must exist
 * in the scope.
 */
package com.lantalix.app

import com.lantalix.app.profile.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileViewModelFactory : (Scope, ParametersHolder) -> ProfileViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileViewModel {
        // Arguments are resolved positionally, so reordering the constructor parameters changes
        // which type each get() requests.
        return ProfileViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
