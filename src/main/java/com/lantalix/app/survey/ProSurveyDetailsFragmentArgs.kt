/*
 * Carries the single required integer feedbackId into the survey details screen. toBundle and
 * toSavedStateHandle both write it under the key "feedbackId", and fromBundle and
 * fromSavedStateHandle read that same key, so either pair round-trips the value. Both readers
 * throw IllegalArgumentException when the value is absent rather than fall back to a default.
 */
package com.lantalix.app.survey

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProSurveyDetailsFragmentArgs(
    val feedbackId: Int,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().also {
            it.putInt("feedbackId", this@ProSurveyDetailsFragmentArgs.feedbackId)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().also {
            it["feedbackId"] = this@ProSurveyDetailsFragmentArgs.feedbackId
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProSurveyDetailsFragmentArgs {
            // The class loader is set before any read, so the bundle unpacks its contents with
            // this class's loader.
            bundle.classLoader = ProSurveyDetailsFragmentArgs::class.java.classLoader
            val __feedbackId: Int
            if (bundle.containsKey("feedbackId")) {
                __feedbackId = bundle.getInt("feedbackId")
            } else {
                throw IllegalArgumentException("Required argument \"feedbackId\" is missing and does not have an android:defaultValue")
            }
            return ProSurveyDetailsFragmentArgs(
                __feedbackId,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProSurveyDetailsFragmentArgs {
            val __feedbackId: Int?
            if (savedStateHandle.contains("feedbackId")) {
                __feedbackId = savedStateHandle["feedbackId"]
                // A key that is present but holds null is also rejected, because the Int field
                // cannot hold null.
                if (__feedbackId == null) {
                    throw IllegalArgumentException("Argument \"feedbackId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"feedbackId\" is missing and does not have an android:defaultValue")
            }
            return ProSurveyDetailsFragmentArgs(
                __feedbackId,
            )
        }
    }
}
