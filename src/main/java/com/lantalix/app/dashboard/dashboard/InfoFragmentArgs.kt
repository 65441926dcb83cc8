/*
 * Wraps the single required integer argument "type" in a typed object and moves it to and from a
 * Bundle or SavedStateHandle. Both writers use the key "type", and both companion readers throw
 * IllegalArgumentException when that key is absent.
 */
package com.lantalix.app.dashboard.dashboard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InfoFragmentArgs(
    val type: Int,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            putInt("type", this@InfoFragmentArgs.type)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("type", this@InfoFragmentArgs.type)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InfoFragmentArgs {
            // Sets the class loader before reading, so that any unparceling of the bundle's
            // contents uses this app's class loader.
            bundle.classLoader = InfoFragmentArgs::class.java.classLoader
            val __type: Int
            // Reading is guarded by containsKey because getInt would return 0 for a missing key,
            // which is indistinguishable from a real value.
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return InfoFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InfoFragmentArgs {
            val __type: Int?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                // A key that is present but holds null is rejected too, because type is a non-null
                // Int.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return InfoFragmentArgs(__type)
        }
    }
}
