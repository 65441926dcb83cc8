/*
 * Carries one integer navigation argument, "state", to and from a Bundle or a SavedStateHandle
 * under the same key. Both readers fall back to 0 when the key is absent.
 */
package com.lantalix.app.dashboard.phasetwo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PhaseTwoFragmentArgs(
    val state: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("state", this.state)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("state", this.state)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhaseTwoFragmentArgs {
            // Setting the class loader lets bundle contents be unparcelled with this app's
            // classes.
            bundle.classLoader = PhaseTwoFragmentArgs::class.java.classLoader
            val __state : Int
            if (bundle.containsKey("state")) {
                __state = bundle.getInt("state")
            } else {
                __state = 0
            }
            return PhaseTwoFragmentArgs(__state)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PhaseTwoFragmentArgs {
            val __state : Int?
            if (savedStateHandle.contains("state")) {
                // A present key with a null value is rejected, because an absent key already means
                // 0.
                __state = savedStateHandle["state"]
                if (__state == null) {
                    throw IllegalArgumentException("Argument \"state\" of type integer does " +
                            "not support null values")
                }
            } else {
                __state = 0
            }
            return PhaseTwoFragmentArgs(__state)
        }
    }
}
