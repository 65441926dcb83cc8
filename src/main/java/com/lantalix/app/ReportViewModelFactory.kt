/*
 * Builds a ReportViewModel for Koin, taking its two constructor arguments from the scope by the
 * types the constructor declares.
 */
package com.lantalix.app

import com.lantalix.app.progress.ReportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportViewModelFactory : (Scope, ParametersHolder) -> ReportViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReportViewModel {
        return ReportViewModel(
            scope.get(),
            scope.get()
        )
    }
}
