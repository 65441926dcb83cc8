/*
 * Navigation helpers built on deep-link URIs, plus a back-stack membership check.
 */
package com.lantalix.core.utils.extensions

import android.net.Uri

import androidx.annotation.IdRes
import androidx.navigation.NavController

/**
 * The type goes into the URI path, so 2 gives ResultFragment/2.
 */
fun NavController.navigateToResultFragment(type: Int) =
    navigate(Uri.parse("com.lantalix.app://ResultFragment/$type"))

fun NavController.navigateToDashboardFragment() =
    navigate(Uri.parse("com.lantalix.app://DashboardFragment"))

val snoreRecordingUri: Uri
    get() = Uri.parse("com.lantalix.features.snorerecording://SnoreRecordingFragment")

fun NavController.isFragmentInBackStack(@IdRes destinationId: Int) = try {
    // This throws when the destination is absent, and the catch turns that into false.
    getBackStackEntry(destinationId)
    true
} catch (e: Exception) {
    false
}
