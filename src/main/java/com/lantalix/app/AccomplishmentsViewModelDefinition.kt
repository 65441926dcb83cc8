/*
 * Builds an AccomplishmentsViewModel for Koin around the PreferenceManager resolved from the
 * calling scope, creating a new instance on each invocation.
 */
package com.lantalix.app

import com.lantalix.app.dashboard.accomplishments.AccomplishmentsViewModel
import com.lantalix.core.data.persistence.PreferenceManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AccomplishmentsViewModelDefinition: Function2<Scope, ParametersHolder, AccomplishmentsViewModel> =
    { scope, it -> AccomplishmentsViewModel(scope.get<PreferenceManager>()) }
