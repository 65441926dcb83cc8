/*
 * Carries the four navigation arguments of the result screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. Only "type" is required; the other
 * three fall back to 0, 0 and false when absent. Writers and readers have to agree on the keys
 * "type", "nextDirectionId", "popUpToDirectionId" and "startTreatment", so renaming a key on one
 * side breaks the round trip.
 */
package com.lantalix.app.result

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * type has no default, so every caller must supply it; the other three defaults match the
 * fallbacks used by both fromBundle and fromSavedStateHandle.
 */
data class ResultFragmentArgs(
  val type: Int,
  val nextDirectionId: Int = 0,
  val popUpToDirectionId: Int = 0,
  val startTreatment: Boolean = false
) : NavArgs {
  /**
   * Writes every field, defaults included, so passing the result to fromBundle yields an equal
   * instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("type", this.type)
    result.putInt("nextDirectionId", this.nextDirectionId)
    result.putInt("popUpToDirectionId", this.popUpToDirectionId)
    result.putBoolean("startTreatment", this.startTreatment)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle reads back exactly what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    result.set("nextDirectionId", this.nextDirectionId)
    result.set("popUpToDirectionId", this.popUpToDirectionId)
    result.set("startTreatment", this.startTreatment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResultFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = ResultFragmentArgs::class.java.classLoader
      val __type : Int
      // A missing "type" throws IllegalArgumentException instead of defaulting, because it has no
      // fallback value.
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __nextDirectionId : Int
      // An absent optional key takes the constructor default, e.g. a bundle holding only type=3
      // gives (3, 0, 0, false).
      if (bundle.containsKey("nextDirectionId")) {
        __nextDirectionId = bundle.getInt("nextDirectionId")
      } else {
        __nextDirectionId = 0
      }
      val __popUpToDirectionId : Int
      if (bundle.containsKey("popUpToDirectionId")) {
        __popUpToDirectionId = bundle.getInt("popUpToDirectionId")
      } else {
        __popUpToDirectionId = 0
      }
      val __startTreatment : Boolean
      if (bundle.containsKey("startTreatment")) {
        __startTreatment = bundle.getBoolean("startTreatment")
      } else {
        __startTreatment = false
      }
      return ResultFragmentArgs(__type, __nextDirectionId, __popUpToDirectionId, __startTreatment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResultFragmentArgs {
      // Unlike the Bundle path, a key that is present but holds null is rejected with
      // IllegalArgumentException, since every field is a non-null primitive; a missing optional
      // key still falls back to its default.
      val __type : Int?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __nextDirectionId : Int?
      if (savedStateHandle.contains("nextDirectionId")) {
        __nextDirectionId = savedStateHandle["nextDirectionId"]
        if (__nextDirectionId == null) {
          throw IllegalArgumentException("Argument \"nextDirectionId\" of type integer does not support null values")
        }
      } else {
        __nextDirectionId = 0
      }
      val __popUpToDirectionId : Int?
      if (savedStateHandle.contains("popUpToDirectionId")) {
        __popUpToDirectionId = savedStateHandle["popUpToDirectionId"]
        if (__popUpToDirectionId == null) {
          throw IllegalArgumentException("Argument \"popUpToDirectionId\" of type integer does not support null values")
        }
      } else {
        __popUpToDirectionId = 0
      }
      val __startTreatment : Boolean?
      if (savedStateHandle.contains("startTreatment")) {
        __startTreatment = savedStateHandle["startTreatment"]
        if (__startTreatment == null) {
          throw IllegalArgumentException("Argument \"startTreatment\" of type boolean does not support null values")
        }
      } else {
        __startTreatment = false
      }
      return ResultFragmentArgs(__type, __nextDirectionId, __popUpToDirectionId, __startTreatment)
    }
  }
}
