/*
 * Carries the single startTreatment navigation argument. It converts the argument to and from a
 * Bundle or a SavedStateHandle under the key "startTreatment". Both readers fall back to false
 * when the key is absent, which matches the constructor default.
 */
package com.lantalix.app.survey

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ProSurveyWallFragmentArgs(
    val startTreatment: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is always written, so fromBundle on this result takes the containsKey branch and
        // returns the same value.
        result.putBoolean("startTreatment", this.startTreatment)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("startTreatment", this.startTreatment)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProSurveyWallFragmentArgs {
            // Sets the class loader that the bundle uses for unparcelling before any key is read.
            bundle.setClassLoader(ProSurveyWallFragmentArgs::class.java.classLoader)
            val __startTreatment : Boolean
            // A missing key gives false. A present key is read with getBoolean, which also returns
            // false if the stored value is not a Boolean.
            if (bundle.containsKey("startTreatment")) {
                __startTreatment = bundle.getBoolean("startTreatment")
            } else {
                __startTreatment = false
            }
            return ProSurveyWallFragmentArgs(
                __startTreatment
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProSurveyWallFragmentArgs {
            val __startTreatment : Boolean?
            if (savedStateHandle.contains("startTreatment")) {
                __startTreatment = savedStateHandle["startTreatment"]
                // Unlike the Bundle path, a key that is present with a null value throws instead
                // of defaulting, because the argument is a non-null boolean.
                if (__startTreatment == null) {
                    throw IllegalArgumentException("Argument \"startTreatment\" of type boolean does not support null values")
                }
            } else {
                __startTreatment = false
            }
            return ProSurveyWallFragmentArgs(
                __startTreatment
            )
        }
    }
}
