/*
 * Carries the birthday screen's one optional argument, returnToFragmentId, which defaults to 0
 * when absent, and converts it to and from a Bundle or a SavedStateHandle under the same key.
 */
package com.lantalix.app.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileBirthdayFragmentArgs(
  val returnToFragmentId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("returnToFragmentId", this.returnToFragmentId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("returnToFragmentId", this.returnToFragmentId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileBirthdayFragmentArgs {
      bundle.setClassLoader(ProfileBirthdayFragmentArgs::class.java.classLoader)
      val __returnToFragmentId : Int
      // A missing key yields 0, which goBack treats as having no destination to return to.
      if (bundle.containsKey("returnToFragmentId")) {
        __returnToFragmentId = bundle.getInt("returnToFragmentId")
      } else {
        __returnToFragmentId = 0
      }
      return ProfileBirthdayFragmentArgs(__returnToFragmentId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileBirthdayFragmentArgs {
      val __returnToFragmentId : Int?
      if (savedStateHandle.contains("returnToFragmentId")) {
        __returnToFragmentId = savedStateHandle["returnToFragmentId"]
        // Unlike the Bundle path, a key that is present with a null value throws rather than
        // falling back to 0.
        if (__returnToFragmentId == null) {
          throw IllegalArgumentException("Argument \"returnToFragmentId\" of type integer does not support null values")
        }
      } else {
        __returnToFragmentId = 0
      }
      return ProfileBirthdayFragmentArgs(__returnToFragmentId)
    }
  }
}
