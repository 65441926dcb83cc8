/*
 * Builds a Google Sign-In client for Koin from the scope's Context. The client is configured for
 * default sign-in, plus an ID token and the user's email address.
 */
package com.lantalix.app

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GoogleSignInClientDefinition: Function2<Scope, ParametersHolder, GoogleSignInClient> =
    { scope, it ->
        GoogleSignIn.getClient(
            scope.get<Context>(),
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()
        )
    }
