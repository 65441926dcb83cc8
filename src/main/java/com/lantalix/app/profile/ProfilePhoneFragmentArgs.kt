/*
 * Holds this fragment's single navigation argument, a flag for whether back navigation is allowed,
 * and converts it to and from a Bundle or SavedStateHandle under the key "allowBackNavigation".
 * Both readers fall back to false when the key is absent.
 */
package com.lantalix.app.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfilePhoneFragmentArgs(
  val allowBackNavigation: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putBoolean("allowBackNavigation", this.allowBackNavigation)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["allowBackNavigation"] = this.allowBackNavigation
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfilePhoneFragmentArgs {
      // Points the bundle at this class's loader before any value is read.
      bundle.setClassLoader(ProfilePhoneFragmentArgs::class.java.classLoader)
      val __allowBackNavigation : Boolean
      // Missing key yields false, matching the constructor default.
      if (bundle.containsKey("allowBackNavigation")) {
        __allowBackNavigation = bundle.getBoolean("allowBackNavigation")
      } else {
        __allowBackNavigation = false
      }
      return ProfilePhoneFragmentArgs(__allowBackNavigation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfilePhoneFragmentArgs {
      val __allowBackNavigation : Boolean?
      if (savedStateHandle.contains("allowBackNavigation")) {
        __allowBackNavigation = savedStateHandle["allowBackNavigation"]
        // A key present but mapped to null is rejected instead of being defaulted to false.
        if (__allowBackNavigation == null) {
          throw IllegalArgumentException("Argument \"allowBackNavigation\" of type boolean does not support null values")
        }
      } else {
        __allowBackNavigation = false
      }
      return ProfilePhoneFragmentArgs(__allowBackNavigation)
    }
  }
}
