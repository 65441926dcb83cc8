/*
 * Holds this screen's single integer "step" argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "step". When the key is absent, every construction path falls
 * back to 4.
 */
package com.lantalix.app.profile

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileInfoFragmentArgs(
  val step: Int = 4
) : NavArgs {
  @SuppressLint("RestrictedApi")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("step", this.step)
    return result
  }

  @SuppressLint("RestrictedApi")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("step", this.step)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileInfoFragmentArgs {
      // Sets the bundle's class loader to this class's loader before reading from it.
      bundle.classLoader = ProfileInfoFragmentArgs::class.java.classLoader
      val __step : Int
      if (bundle.containsKey("step")) {
        __step = bundle.getInt("step")
      } else {
        __step = 4
      }
      return ProfileInfoFragmentArgs(__step)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileInfoFragmentArgs {
      val __step : Int?
      if (savedStateHandle.contains("step")) {
        __step = savedStateHandle["step"]
        // A key that is present but stores null is rejected instead of being defaulted, whereas a
        // missing key yields 4.
        if (__step == null) {
          throw IllegalArgumentException("Argument \"step\" of type integer does not support null values")
        }
      } else {
        __step = 4
      }
      return ProfileInfoFragmentArgs(__step)
    }
  }
}
