/*
 * Supplies Koin with the Facebook SDK's shared LoginManager set to web-view-only login, a setting
 * that every other getInstance() caller also sees.
 */
package com.lantalix.app

import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LoginManagerDefinition: Function2<Scope, ParametersHolder, LoginManager> =
    { scope, it -> LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_VIEW_ONLY) }
