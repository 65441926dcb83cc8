/*
 * Thin wrappers over the Firebase Crashlytics and Analytics singletons, used for user identity,
 * exception reporting and event logging.
 */
package com.lantalix.core.utils

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

object FirebaseUtils {

    fun setUserId(id: String = "") {
        FirebaseCrashlytics.getInstance().setUserId(id)
    }

    fun logOut() {
        // Logging out replaces the Crashlytics user id with the empty-string default.
        setUserId()
    }

    fun recordException(exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }


    fun setDefaultEventParameters(parameters: Bundle) {
        Firebase.analytics.setDefaultEventParameters(parameters)
    }

    fun logEvent(name: String, bundle: Bundle?) {
        Firebase.analytics.logEvent(name, bundle)
    }


}
