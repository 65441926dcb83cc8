/*
 * Carries the policy screen's single Boolean argument, navigateToTreatment, and converts it to and
 * from a Bundle or a SavedStateHandle under the same key. Both companion readers reject input that
 * lacks the key. The SavedStateHandle reader also rejects a null stored under the key.
 */
package com.lantalix.app.authentication.policy

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Suppress("","")
data class PolicyFragmentArgs(
  val navigateToTreatment: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("navigateToTreatment", this.navigateToTreatment)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("navigateToTreatment", this.navigateToTreatment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PolicyFragmentArgs {
      bundle.setClassLoader(PolicyFragmentArgs::class.java.classLoader)
      val __navigateToTreatment : Boolean
      // getBoolean would return false for an absent key, so the key is checked first to tell a
      // missing argument apart from a false one.
      if (bundle.containsKey("navigateToTreatment")) {
        __navigateToTreatment = bundle.getBoolean("navigateToTreatment")
      } else {
        throw IllegalArgumentException("Required argument \"navigateToTreatment\" is missing and does not have an android:defaultValue")
      }
      return PolicyFragmentArgs(__navigateToTreatment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PolicyFragmentArgs {
      val __navigateToTreatment : Boolean?
      if (savedStateHandle.contains("navigateToTreatment")) {
        __navigateToTreatment = savedStateHandle["navigateToTreatment"]
        // The handle can hold null under the key. That value cannot become the non-null field, so
        // it is rejected rather than read as false.
        if (__navigateToTreatment == null) {
          throw IllegalArgumentException("Argument \"navigateToTreatment\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navigateToTreatment\" is missing and does not have an android:defaultValue")
      }
      return PolicyFragmentArgs(__navigateToTreatment)
    }
  }
}
