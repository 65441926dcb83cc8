/*
 * Koin definition lambda for ResultViewModel that resolves a ProfileRepository and a
 * ProSurveyRepository from the scope. It passes them to the constructor in that order.
 */
package com.lantalix.app

import com.lantalix.app.result.ResultViewModel
import com.lantalix.core.data.repository.ProSurveyRepository
import com.lantalix.core.data.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ResultViewModelDefinition: Function2<Scope, ParametersHolder, ResultViewModel> =
    { scope, it ->
        ResultViewModel(
            scope.get<ProfileRepository>(),
            scope.get<ProSurveyRepository>()
        )
    }
