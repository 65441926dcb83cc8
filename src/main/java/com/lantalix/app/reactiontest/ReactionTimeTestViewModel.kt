/*
 * Holds a pop-up flag for the reaction time test screen and maps it to a back-button icon resource
 * and a title string resource. The view sets only the flag, and both derived values follow it.
 */
package com.lantalix.app.reactiontest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.lantalix.app.R

class ReactionTimeTestViewModel : ViewModel() {
    /**
     * Starts false, so observers first get the back-arrow icon and the normal title.
     */
    private val isInPopUpMode = MutableLiveData<Boolean>().apply {
        value =
            false
    }
    private val backButtonImageResId = Transformations.map(isInPopUpMode) {
        when (it) {
            true -> R.drawable.ic_close_white
            false -> R.drawable.ic_arrow_back_white
        }
    }

    private val titleResId = Transformations.map(isInPopUpMode) {
        when (it) {
            true -> R.string.fragment_reaction_time_test_popup_title
            false -> R.string.fragment_reaction_time_test_title
        }
    }

    /**
     * Returns the mutable holder itself so callers can write the flag. Writing true switches both
     * mapped values to the close icon and the pop-up title.
     */
    fun isInPopUpMode(): MutableLiveData<Boolean> {
        return isInPopUpMode
    }

    fun getBackButtonImageResId(): LiveData<Int> {
        return backButtonImageResId
    }

    fun getTitleResId(): LiveData<Int> {
        return titleResId
    }
}
