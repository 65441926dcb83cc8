/*
 * Maps the selected info type to the title and description string resources the info screen shows.
 * Setting type updates both derived LiveData values together. While type is null, which is its
 * starting value, each of them yields R.string.empty.
 */
package com.lantalix.app.dashboard.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.lantalix.app.R

class InfoViewModel : ViewModel() {
    val type = MutableLiveData<InfoTypes?>().apply { value = null }
    val titleResId: LiveData<Int> =
        Transformations.map(type) {
            when (it) {
                InfoTypes.DASHBOARD_INITIAL_THERAPY -> R.string.fragment_info_progress_goal_phase_one_title
                InfoTypes.DASHBOARD_CONTINUOUS_THERAPY -> R.string.fragment_info_progress_goal_phase_two_title
                else -> R.string.empty
            }
        }
    val descriptionResId: LiveData<Int> =
        Transformations.map(type) {
            when (it) {
                InfoTypes.DASHBOARD_INITIAL_THERAPY -> R.string.fragment_info_progress_goal_phase_one_description
                InfoTypes.DASHBOARD_CONTINUOUS_THERAPY -> R.string.fragment_info_progress_goal_phase_two_description
                else -> R.string.empty
            }
        }
}
