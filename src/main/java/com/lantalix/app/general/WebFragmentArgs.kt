/*
 * Carries the arguments of WebFragment and converts them to and from a Bundle or a
 * SavedStateHandle under the keys url, mode and nextDirectionId. toBundle and toSavedStateHandle
 * always write all three keys, so fromBundle and fromSavedStateHandle restore the same values.
 * Missing optional keys fall back to 0, which WebFragment reads as REACTION_TEST and as having no
 * next destination, so finishStep pops back instead of navigating.
 */
package com.lantalix.app.general

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Only url is required; mode (a WebFragment.WebModes ordinal) and nextDirectionId default to 0.
 */
data class WebFragmentArgs(
  val url: String,
  val mode: Int = 0,
  val nextDirectionId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putInt("mode", this.mode)
    result.putInt("nextDirectionId", this.nextDirectionId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("mode", this.mode)
    result.set("nextDirectionId", this.nextDirectionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebFragmentArgs {
      // Set before reading, so values stored in the bundle are loaded with this app's class
      // loader.
      bundle.classLoader = WebFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        // A url key that is present but holds null is rejected in the same way as a missing key.
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // getInt also gives 0 when the key holds null, whereas fromSavedStateHandle throws in that
      // case.
      val __mode : Int = if (bundle.containsKey("mode")) bundle.getInt("mode") else 0
      val __nextDirectionId : Int =
          if (bundle.containsKey("nextDirectionId")) bundle.getInt("nextDirectionId") else 0
      return WebFragmentArgs(__url, __mode, __nextDirectionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __mode : Int?
      if (savedStateHandle.contains("mode")) {
        __mode = savedStateHandle["mode"]
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" of type integer does not support null values")
        }
      } else {
        __mode = 0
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
      return WebFragmentArgs(__url, __mode, __nextDirectionId)
    }
  }
}
