package com.lantalix.app.dashboard.accomplishments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantalix.core.data.persistence.PreferenceManager

class AccomplishmentsViewModel(preferenceManager: PreferenceManager) : ViewModel() {

    /**
     * Read once when the ViewModel is created, so the counts won't refresh while it lives.
     */
    val sessions: String = preferenceManager.getTreatmentCount().toString()
    val days: String = preferenceManager.getCurrentDay().toString()
    val dayStreak: String = preferenceManager.getMaxStreak().toString()

    // No network calls here, so a fresh, never-updated LiveData is handed out each time
    val httpErrorLiveData: MutableLiveData<Int>
        get() = MutableLiveData()
}
