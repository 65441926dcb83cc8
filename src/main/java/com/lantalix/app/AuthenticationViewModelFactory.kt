/*
 * Builds an AuthenticationViewModel for Koin, taking three constructor arguments from the scope by
 * their inferred types and ignoring the call parameters.
 */
package com.lantalix.app

import com.lantalix.app.authentication.AuthenticationViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthenticationViewModelFactory : (Scope, ParametersHolder) -> AuthenticationViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AuthenticationViewModel {
        // The fourth argument is the Android context registered with the Koin application, and
        // resolution fails if none was registered.
        return AuthenticationViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.androidContext()
        )
    }
}
