/*
 * Koin definition that returns a fresh KnowledgeItemViewModel, whose constructor takes no
 * arguments from the scope.
 */
package com.lantalix.app

import com.lantalix.app.dashboard.knowledge.KnowledgeItemViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val KnowledgeItemViewModelDefinition: Function2<Scope, ParametersHolder, KnowledgeItemViewModel> =
    { scope, it ->
        KnowledgeItemViewModel()
    }
