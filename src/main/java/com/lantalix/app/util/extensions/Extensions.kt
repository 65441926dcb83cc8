/*
 * Extension helpers that open the in-app support chat with the user's stored details and run one
 * vibration across API levels.
 */
package com.lantalix.app.util.extensions

import android.annotation.SuppressLint
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.fragment.app.Fragment
import com.helpshift.Helpshift
import com.lantalix.core.analytics.Event
import com.lantalix.core.analytics.trackEvent
import com.lantalix.core.data.persistence.PreferenceManager

fun <T: Fragment> T.startChat(preferenceManager: PreferenceManager): PreferenceManager {
    // Logs START_CHAT before opening the chat. requireActivity below throws if the fragment isn't
    // attached. The manager passed in is returned unchanged.
    trackEvent(Event.START_CHAT)
    val customMetaData = hashMapOf<String, Any>(
            "email" to preferenceManager.userEmail,
            "firstName" to preferenceManager.userName,
            "fullUserName" to preferenceManager.fullUserName,
            "isAndroid" to true)
    val config = hashMapOf<String, Any>( "customMetadata" to customMetaData )
    Helpshift.showConversation(requireActivity(), config)
    return preferenceManager
}

@SuppressLint("MissingPermission")
fun Vibrator.buzz(duration: Long) {
    // API 26 and up uses a one-shot effect at default amplitude; older devices use the plain
    // duration call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrate(duration)
    }
}
