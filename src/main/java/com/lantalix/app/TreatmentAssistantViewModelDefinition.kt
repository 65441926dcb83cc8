/*
 * Koin definition that builds a TreatmentAssistantViewModel from the scope's TreatmentRepository,
 * creating a new view model on every invocation of the lambda.
 */
package com.lantalix.app

import com.lantalix.app.treatment.treatment.TreatmentAssistantViewModel
import com.lantalix.core.data.repository.TreatmentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TreatmentAssistantViewModelDefinition: Function2<Scope, ParametersHolder, TreatmentAssistantViewModel> =
    { scope, it -> TreatmentAssistantViewModel(scope.get<TreatmentRepository>()) }
