/*
 * Turns one PhaseTwoState, set through setState, into display values for the phase two screen.
 * Each derived LiveData maps the state to an image, title, description or button-text resource, or
 * to an arrow flag. They therefore all change together whenever the state changes, and hold no
 * value before the first setState. The button format argument reads the treatment count from
 * PreferenceManager at mapping time.
 */
package com.lantalix.app.dashboard.phasetwo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.lantalix.app.R
import com.lantalix.core.data.persistence.PreferenceManager

class PhaseTwoViewModel(
    preferenceManager: PreferenceManager
) : ViewModel() {

    val state = MutableLiveData<PhaseTwoState>()

    /**
     * Assigning value must happen on the main thread, as LiveData requires; other threads would
     * need postValue.
     */
    fun setState(newState: PhaseTwoState) {
        state.value = newState
    }

    /**
     * Transformations.map runs its mapping only while the result has an active observer.
     */
    val imageResource = Transformations.map(state) {
        when (it) {
            PhaseTwoState.KEEP_IT_UP -> R.drawable.img_phase_two_keep_it_up
            PhaseTwoState.RESTART_WEEK -> R.drawable.img_phase_two_restart_week
        }
    }

    val title = Transformations.map(state) {
        when (it) {
            PhaseTwoState.KEEP_IT_UP -> R.string.fragment_phase_two_keep_it_up_title
            PhaseTwoState.RESTART_WEEK -> R.string.fragment_phase_two_restart_week_title
        }
    }

    val description = Transformations.map(state) {
        when (it) {
            PhaseTwoState.KEEP_IT_UP -> R.string.fragment_phase_two_keep_it_up_description
            PhaseTwoState.RESTART_WEEK -> R.string.fragment_phase_two_restart_week_description
        }
    }

    val showImageViewButtonArrow = Transformations.map(state) {
        it == PhaseTwoState.RESTART_WEEK
    }

    val buttonText = Transformations.map(state) {
        when (it) {
            PhaseTwoState.KEEP_IT_UP -> R.string.fragment_phase_two_keep_it_up_button
            PhaseTwoState.RESTART_WEEK -> R.string.fragment_phase_two_restart_week_button
        }
    }

    // Number of the next session, shown only when the week restarts
    val buttonTextFormatArgs = Transformations.map(state) {
        when (it) {
            // Example: a stored treatmentCount of 3 yields "4". The count is read again on each
            // state change and is not cached.
            PhaseTwoState.RESTART_WEEK -> "${preferenceManager.treatmentCount + 1}"
            else -> ""
        }
    }

    // Returns a new, unshared instance on every access
    val httpErrorLiveData: MutableLiveData<Int>
        get() = MutableLiveData()
}
