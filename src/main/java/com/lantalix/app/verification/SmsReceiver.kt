/*
 * Broadcast receiver for the SMS Retriever API that hands a retrieved message's text to the
 * onMessageReceived callback.
 */
package com.lantalix.app.verification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsReceiver (val onMessageReceived: (String) -> Unit): BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
                        if (message != null) {
                            onMessageReceived(message)
                        }
                    }
                }
            }
        }

    }
}
