/*
 * Moves a single required Int, itemId, between a navigation Bundle or SavedStateHandle and a typed
 * object. toBundle and toSavedStateHandle write it under the key "itemId", and fromBundle and
 * fromSavedStateHandle read that same key back, so the key string must stay identical in all four
 * places.
 */
package com.lantalix.app.treatment.treatment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TreatmentKnowledgeDetailFragmentArgs(
  val itemId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("itemId", this.itemId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("itemId", this.itemId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TreatmentKnowledgeDetailFragmentArgs {
      // Points the bundle at this class's class loader before any value is read from it.
      bundle.classLoader = TreatmentKnowledgeDetailFragmentArgs::class.java.classLoader
      val __itemId : Int
      // The containsKey check is needed because getInt returns 0 for a missing key, and 0 would
      // otherwise pass as a real id.
      if (bundle.containsKey("itemId")) {
        __itemId = bundle.getInt("itemId")
      } else {
        throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
      }
      return TreatmentKnowledgeDetailFragmentArgs(__itemId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TreatmentKnowledgeDetailFragmentArgs {
      val __itemId : Int?
      if (savedStateHandle.contains("itemId")) {
        // The handle stores untyped values, so a present key may still hold null; that case is
        // rejected below instead of reaching the non-null constructor.
        __itemId = savedStateHandle["itemId"]
        if (__itemId == null) {
          throw IllegalArgumentException("Argument \"itemId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
      }
      return TreatmentKnowledgeDetailFragmentArgs(__itemId)
    }
  }
}
