/*
 * Carries the single boolean navigation argument isInPopUpMode and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. Both readers fall back to false when the key is
 * absent, so a destination opened without arguments behaves as if it is not in pop-up mode.
 */
package com.lantalix.app.reactiontest

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReactionTimeTestFragmentArgs(
    val isInPopUpMode: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isInPopUpMode", this.isInPopUpMode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isInPopUpMode", this.isInPopUpMode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReactionTimeTestFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = ReactionTimeTestFragmentArgs::class.java.classLoader
            val __isInPopUpMode : Boolean
            if (bundle.containsKey("isInPopUpMode")) {
                __isInPopUpMode = bundle.getBoolean("isInPopUpMode")
            } else {
                __isInPopUpMode = false
            }
            return ReactionTimeTestFragmentArgs(__isInPopUpMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReactionTimeTestFragmentArgs {
            val __isInPopUpMode : Boolean?
            if (savedStateHandle.contains("isInPopUpMode")) {
                __isInPopUpMode = savedStateHandle["isInPopUpMode"]
                // A key that is present but holds null is rejected rather than defaulted, because
                // the argument type is a non-null boolean.
                if (__isInPopUpMode == null) {
                    throw IllegalArgumentException("Argument \"isInPopUpMode\" of type boolean does not support null values")
                }
            } else {
                __isInPopUpMode = false
            }
            return ReactionTimeTestFragmentArgs(__isInPopUpMode)
        }
    }
}
