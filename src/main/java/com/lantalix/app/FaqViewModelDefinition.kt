/*
 * Koin definition that builds a FaqViewModel from the Context registered in the resolving scope,
 * creating one per call.
 */
package com.lantalix.app

import android.content.Context
import com.lantalix.app.settings.faq.FaqViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FaqViewModelDefinition: Function2<Scope, ParametersHolder, FaqViewModel> =
    { scope, it -> FaqViewModel(scope.get<Context>()) }
