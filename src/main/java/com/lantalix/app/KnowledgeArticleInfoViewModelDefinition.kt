/*
 * Koin definition that constructs a KnowledgeArticleInfoViewModel with no dependencies, so nothing
 * is resolved from the scope.
 */
package com.lantalix.app

import com.lantalix.app.dashboard.knowledge.KnowledgeArticleInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val KnowledgeArticleInfoViewModelDefinition: Function2<Scope, ParametersHolder, KnowledgeArticleInfoViewModel> =
    { scope, it ->
        KnowledgeArticleInfoViewModel()
    }
