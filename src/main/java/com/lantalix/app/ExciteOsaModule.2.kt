package com.lantalix.app

import android.content.Context
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.koin.dsl.module

/**
 * Koin singletons: one LoginManager and one Google sign-in client, which asks for an ID token for
 * the web client and the email.
 */
val socialModule = module {
    // Login manager
    single { LoginManager.getInstance() }
    // Google authentication
    single {
        // Default Google Sign in options and client
        GoogleSignIn.getClient(
            get<Context>(),
            GoogleSignInOptions.Builder()
                .requestIdToken(get<Context>().getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        )
    }
}
