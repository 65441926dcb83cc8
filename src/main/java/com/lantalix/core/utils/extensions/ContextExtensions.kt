/*
 * Wraps Android Context lookups for resources, animations, connectivity and the soft keyboard, so
 * each helper gives its result in a single call. None of the functions keep state, and the
 * connectivity and keyboard helpers fetch their system service again on every call.
 */
package com.lantalix.core.utils.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

fun Context.animatedDrawable(@DrawableRes drawableId: Int): AnimatedVectorDrawableCompat? =
    AnimatedVectorDrawableCompat.create(this, drawableId)

fun Context.animation(@AnimRes animationId: Int): Animation =
    AnimationUtils.loadAnimation(this, animationId)

fun Context.color(@ColorRes colorId: Int): Int {
    return try {
        ContextCompat.getColor(this, colorId)
    } catch (ex: Exception) {
        // If the color lookup throws, the id passed in is returned unchanged as the color value.
        colorId
    }
}

/**
 * An id of zero gives 0 without touching resources; any other id is resolved to a pixel size.
 */
fun Context.dimension(@DimenRes dimensionId: Int): Int =
    if (dimensionId == 0) 0 else resources.getDimensionPixelSize(dimensionId)

fun Context.drawable(@DrawableRes drawableId: Int): Drawable? =
    AppCompatResources.getDrawable(this, drawableId)

@SuppressLint("MissingPermission")
fun Context.isConnected() : Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
    // A null active network counts as not connected, so the result is false when no network is up.
    return activeNetwork?.isConnected == true
}

@SuppressLint("ServiceCast")
fun Context.toggleKeyboard() {
    val imm: InputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // This flips the keyboard between shown and hidden, so calling it twice returns the keyboard
    // to its first state.
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
}

@SuppressLint("ServiceCast")
fun Context.hideKeyboard(viewInFocus: View) {
    val imm: InputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The window token comes from the given view, so this needs a view attached to the current
    // window.
    imm.hideSoftInputFromWindow(viewInFocus.windowToken, 0)
}
