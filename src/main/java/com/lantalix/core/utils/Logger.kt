/*
 * Writes debug-level Logcat messages, all under one shared tag.
 */
package com.lantalix.core.utils

import android.util.Log

private const val TAG = "Lantalix"

fun logMessage(message: String) {
    Log.d(TAG, message)
}
