/*
 * Holds the rating screen's three navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. The keys are "itemPosition", "readingStartTime" and "readingEndTime". The to*
 * methods write all three values, and the from* factories read them back under the same keys. The
 * factories throw IllegalArgumentException when a key is absent, and fromSavedStateHandle also
 * throws when a stored value is null, so no default is ever used. A round trip such as (3, 1000L,
 * 5000L) through toBundle and fromBundle gives back an equal data class.
 */
package com.lantalix.app.dashboard.knowledge

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class KnowledgeRateFragmentArgs(
    val itemPosition: Int,
    val readingStartTime: Long,
    val readingEndTime: Long,
) : NavArgs {
    /**
     * Values are stored with typed putInt and putLong calls so that fromBundle can read them back
     * with the matching getInt and getLong.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("itemPosition", this.itemPosition)
        result.putLong("readingStartTime", this.readingStartTime)
        result.putLong("readingEndTime", this.readingEndTime)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("itemPosition", this.itemPosition)
        result.set("readingStartTime", this.readingStartTime)
        result.set("readingEndTime", this.readingEndTime)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KnowledgeRateFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(KnowledgeRateFragmentArgs::class.java.classLoader)
            val __itemPosition : Int
            // The key check is needed because getInt returns 0 for a missing key, which could not
            // be told apart from a real position of 0.
            if (bundle.containsKey("itemPosition")) {
                __itemPosition = bundle.getInt("itemPosition")
            } else {
                throw IllegalArgumentException("Required argument \"itemPosition\" is missing and does not have an android:defaultValue")
            }
            val __readingStartTime : Long
            // getLong returns 0L for a missing key, so only containsKey can separate a missing
            // time from a stored time of 0.
            if (bundle.containsKey("readingStartTime")) {
                __readingStartTime = bundle.getLong("readingStartTime")
            } else {
                throw IllegalArgumentException("Required argument \"readingStartTime\" is missing and does not have an android:defaultValue")
            }
            val __readingEndTime : Long
            if (bundle.containsKey("readingEndTime")) {
                __readingEndTime = bundle.getLong("readingEndTime")
            } else {
                throw IllegalArgumentException("Required argument \"readingEndTime\" is missing and does not have an android:defaultValue")
            }
            return KnowledgeRateFragmentArgs(__itemPosition, __readingStartTime, __readingEndTime)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                KnowledgeRateFragmentArgs {
            // These locals are nullable because reading from the handle yields T?. A key that is
            // present but holds null passes contains and is then rejected by the null check below.
            val __itemPosition : Int?
            if (savedStateHandle.contains("itemPosition")) {
                __itemPosition = savedStateHandle["itemPosition"]
                if (__itemPosition == null) {
                    throw IllegalArgumentException("Argument \"itemPosition\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemPosition\" is missing and does not have an android:defaultValue")
            }
            val __readingStartTime : Long?
            if (savedStateHandle.contains("readingStartTime")) {
                __readingStartTime = savedStateHandle["readingStartTime"]
                if (__readingStartTime == null) {
                    throw IllegalArgumentException("Argument \"readingStartTime\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"readingStartTime\" is missing and does not have an android:defaultValue")
            }
            val __readingEndTime : Long?
            if (savedStateHandle.contains("readingEndTime")) {
                __readingEndTime = savedStateHandle["readingEndTime"]
                if (__readingEndTime == null) {
                    throw IllegalArgumentException("Argument \"readingEndTime\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"readingEndTime\" is missing and does not have an android:defaultValue")
            }
            // The locals are vals that were checked for null, so they smart-cast to non-null Int
            // and Long here.
            return KnowledgeRateFragmentArgs(__itemPosition, __readingStartTime, __readingEndTime)
        }
    }
}
