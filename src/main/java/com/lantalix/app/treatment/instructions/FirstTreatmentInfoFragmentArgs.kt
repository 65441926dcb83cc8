/*
 * Carries one boolean navigation argument, canStartTreatment, and converts it to and from a Bundle
 * or a SavedStateHandle under the key "canStartTreatment". Both readers fall back to false when
 * the key is absent, matching the constructor default. The SavedStateHandle reader throws when the
 * key is present but holds null.
 */
package com.lantalix.app.treatment.instructions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FirstTreatmentInfoFragmentArgs(
  val canStartTreatment: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("canStartTreatment", this.canStartTreatment)
    return result
  }


  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("canStartTreatment", this.canStartTreatment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FirstTreatmentInfoFragmentArgs {
      // Sets the class loader before reading, so parcelled values in the bundle resolve against
      // this app's classes.
      bundle.setClassLoader(FirstTreatmentInfoFragmentArgs::class.java.classLoader)
      val __canStartTreatment : Boolean
      if (bundle.containsKey("canStartTreatment")) {
        __canStartTreatment = bundle.getBoolean("canStartTreatment")
      } else {
        // With no key the fragment gets false and takes the availability-check path.
        __canStartTreatment = false
      }
      return FirstTreatmentInfoFragmentArgs(__canStartTreatment)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FirstTreatmentInfoFragmentArgs {
      val __canStartTreatment : Boolean?
      if (savedStateHandle.contains("canStartTreatment")) {
        // A present key can still hold null here, because SavedStateHandle values are untyped.
        __canStartTreatment = savedStateHandle["canStartTreatment"]
        if (__canStartTreatment == null) {
          throw IllegalArgumentException("Argument \"canStartTreatment\" of type boolean does not support null values")
        }
      } else {
        __canStartTreatment = false
      }
      return FirstTreatmentInfoFragmentArgs(__canStartTreatment)
    }
  }
}
