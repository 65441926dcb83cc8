/*
 * Carries the knowledge details screen's two navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "itemPosition" and "showTreatmentControls".
 * itemPosition is required: both readers throw IllegalArgumentException when its key is absent.
 * showTreatmentControls falls back to false, matching the constructor default. Each writer and
 * reader pair must use the same key strings, or a round trip loses the value.
 */
package com.lantalix.app.dashboard.knowledge

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KnowledgeDetailsFragmentArgs(
  public val itemPosition: Int,
  public val showTreatmentControls: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("itemPosition", this.itemPosition)
    result.putBoolean("showTreatmentControls", this.showTreatmentControls)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("itemPosition", this.itemPosition)
    result.set("showTreatmentControls", this.showTreatmentControls)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): KnowledgeDetailsFragmentArgs {
      bundle.classLoader = KnowledgeDetailsFragmentArgs::class.java.classLoader
      val __itemPosition : Int
      // Only key presence is checked here, so a present key is read as is.
      if (bundle.containsKey("itemPosition")) {
        __itemPosition = bundle.getInt("itemPosition")
      } else {
        throw IllegalArgumentException("Required argument \"itemPosition\" is missing and does not have an android:defaultValue")
      }
      val __showTreatmentControls : Boolean
      if (bundle.containsKey("showTreatmentControls")) {
        __showTreatmentControls = bundle.getBoolean("showTreatmentControls")
      } else {
        // A missing flag is not an error and reads as false.
        __showTreatmentControls = false
      }
      return KnowledgeDetailsFragmentArgs(__itemPosition, __showTreatmentControls)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        KnowledgeDetailsFragmentArgs {
      val __itemPosition : Int?
      if (savedStateHandle.contains("itemPosition")) {
        __itemPosition = savedStateHandle["itemPosition"]
        // A key that is present but holds null is rejected, which the Bundle path cannot hit
        // because getInt returns a primitive.
        if (__itemPosition == null) {
          throw IllegalArgumentException("Argument \"itemPosition\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"itemPosition\" is missing and does not have an android:defaultValue")
      }
      val __showTreatmentControls : Boolean?
      if (savedStateHandle.contains("showTreatmentControls")) {
        __showTreatmentControls = savedStateHandle["showTreatmentControls"]
        if (__showTreatmentControls == null) {
          throw IllegalArgumentException("Argument \"showTreatmentControls\" of type boolean does not support null values")
        }
      } else {
        // As in fromBundle, an absent flag reads as false, but a present null still throws above.
        __showTreatmentControls = false
      }
      return KnowledgeDetailsFragmentArgs(__itemPosition, __showTreatmentControls)
    }
  }
}
