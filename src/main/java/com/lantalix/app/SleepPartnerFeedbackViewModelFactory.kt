/*
 * Builds a SleepPartnerFeedbackViewModel for Koin from one scope-resolved dependency, ignoring the
 * call parameters.
 */
package com.lantalix.app

import com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SleepPartnerFeedbackViewModelFactory :
    (Scope, ParametersHolder) -> SleepPartnerFeedbackViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): SleepPartnerFeedbackViewModel {
        // The single get() infers its type from the constructor's only parameter.
        return SleepPartnerFeedbackViewModel(scope.get())
    }
}
