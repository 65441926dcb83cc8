/*
 * Builds a ProSurveyViewModel for Koin, resolving both constructor arguments from the scope, with
 * each lookup matched to its parameter's type.
 */
package com.lantalix.app

import com.lantalix.app.survey.ProSurveyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProSurveyViewModelFactory : (Scope, ParametersHolder) -> ProSurveyViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProSurveyViewModel {
        return ProSurveyViewModel(
            scope.get(),
            scope.get()
        )
    }
}
