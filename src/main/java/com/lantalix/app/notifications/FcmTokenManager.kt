/*
 * Registers the Firebase push token with Helpshift and with the backend, through a one-time
 * PushTokenWorker request. fetchFcmToken looks up the current token and passes it to
 * updateRegisteredPushToken.
 */
package com.lantalix.app.notifications

import android.content.Context
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessaging
import com.helpshift.Helpshift
import com.lantalix.core.data.networking.NetworkManager

object FcmTokenManager {

    fun fetchFcmToken(context: Context, networkManager: NetworkManager?) {
        // Only the success listener is attached, so if the lookup fails, nothing is registered.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            updateRegisteredPushToken(context, networkManager, token)
        }
    }

    fun updateRegisteredPushToken(context: Context, networkManager: NetworkManager?, pushToken: String?) {
        Helpshift.registerPushToken(pushToken)
        // The worker receives its inputs through PushTokenWorker.build: the token as input data.
        WorkManager.getInstance(context).enqueue(PushTokenWorker.build(networkManager, pushToken))
    }
}
