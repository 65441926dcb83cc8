/*
 * Converts the create-password arguments between a typed value and a Bundle or a SavedStateHandle,
 * in both directions. toBundle and toSavedStateHandle write both strings under the keys "uid" and
 * "token". fromBundle and fromSavedStateHandle read the same keys back and throw
 * IllegalArgumentException when a key is absent or holds null. A value written by either writer
 * therefore reads back as an equal instance.
 */
package com.lantalix.app.authentication.forgotpassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The uid and token of the password-reset link; both are required.
 */
data class CreatePasswordFragmentArgs(
  val uid: String,
  val token: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("uid", this.uid)
    result.putString("token", this.token)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("uid", this.uid)
    result.set("token", this.token)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreatePasswordFragmentArgs {
      // The bundle's class loader is set to the app's loader before any value is read from it.
      bundle.classLoader = CreatePasswordFragmentArgs::class.java.classLoader
      // uid is checked before token, so a bundle missing both keys reports uid.
      val __uid : String?
      if (bundle.containsKey("uid")) {
        __uid = bundle.getString("uid")
        // containsKey is true for a key stored with a null value, so presence and non-null are
        // checked separately. For example, putString("uid", null) passes containsKey and then
        // fails here.
        if (__uid == null) {
          throw IllegalArgumentException("Argument \"uid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uid\" is missing and does not have an android:defaultValue")
      }
      val __token : String?
      if (bundle.containsKey("token")) {
        __token = bundle.getString("token")
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      return CreatePasswordFragmentArgs(__uid, __token)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreatePasswordFragmentArgs {
      // Same order and the same two checks as fromBundle, on the handle's keys, with no
      // class-loader step.
      val __uid : String?
      if (savedStateHandle.contains("uid")) {
        __uid = savedStateHandle["uid"]
        if (__uid == null) {
          throw IllegalArgumentException("Argument \"uid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uid\" is missing and does not have an android:defaultValue")
      }
      val __token : String?
      if (savedStateHandle.contains("token")) {
        __token = savedStateHandle["token"]
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      return CreatePasswordFragmentArgs(__uid, __token)
    }
  }
}
