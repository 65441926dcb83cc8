/*
 * Holds the single required navigation argument of the verification wall and moves it to and from
 * a Bundle or a SavedStateHandle under the key confirmDetailsUrl. Both from-functions reject a
 * missing key and a key that holds null, so any instance they return carries a non-null URL.
 */
package com.lantalix.app.verification

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VaVerificationWallFragmentArgs(
    val confirmDetailsUrl: String
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("confirmDetailsUrl", this.confirmDetailsUrl)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("confirmDetailsUrl", this.confirmDetailsUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VaVerificationWallFragmentArgs {
            // The class loader is set on the bundle before it is read, so its values are
            // unparcelled with this class's loader.
            bundle.classLoader = VaVerificationWallFragmentArgs::class.java.classLoader
            val __confirmDetailsUrl : String?
            if (bundle.containsKey("confirmDetailsUrl")) {
                __confirmDetailsUrl = bundle.getString("confirmDetailsUrl")
                if (__confirmDetailsUrl == null) {
                    throw IllegalArgumentException("Argument \"confirmDetailsUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmDetailsUrl\" is missing and does not have an android:defaultValue")
            }
            return VaVerificationWallFragmentArgs(__confirmDetailsUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VaVerificationWallFragmentArgs {
            val __confirmDetailsUrl : String?
            if (savedStateHandle.contains("confirmDetailsUrl")) {
                __confirmDetailsUrl = savedStateHandle["confirmDetailsUrl"]
                if (__confirmDetailsUrl == null) {
                    throw IllegalArgumentException("Argument \"confirmDetailsUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmDetailsUrl\" is missing and does not have an android:defaultValue")
            }
            return VaVerificationWallFragmentArgs(__confirmDetailsUrl)
        }
    }
}
