/*
 * Holds the single integer argument invitationType for the account verification screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "invitationType". Both
 * readers fall back to 0 when the key is absent, which matches the constructor default. A screen
 * opened without arguments therefore sees 0.
 */
package com.lantalix.app.verification

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyAccountFragmentArgs(
  val invitationType: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("invitationType", this.invitationType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["invitationType"] = this.invitationType
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyAccountFragmentArgs {
      bundle.setClassLoader(VerifyAccountFragmentArgs::class.java.classLoader)
      val __invitationType : Int
      if (bundle.containsKey("invitationType")) {
        __invitationType = bundle.getInt("invitationType")
      } else {
        __invitationType = 0
      }
      return VerifyAccountFragmentArgs(__invitationType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyAccountFragmentArgs {
      val __invitationType : Int?
      if (savedStateHandle.contains("invitationType")) {
        __invitationType = savedStateHandle["invitationType"]
        // A key that is present but mapped to null is rejected rather than defaulted. Only a
        // missing key becomes 0, so an explicit null stays distinct from no value.
        if (__invitationType == null) {
          throw IllegalArgumentException("Argument \"invitationType\" of type integer does not support null values")
        }
      } else {
        __invitationType = 0
      }
      return VerifyAccountFragmentArgs(__invitationType)
    }
  }
}
