/*
 * Holds the state for the pro survey screens. loadResponses copies the repository's list into
 * responses and clears isLoading when it finishes. setCurrentItem picks one entry into current,
 * and currentItemDateCreated reformats the completion date each time current changes. saveSkip
 * records a skip both in the repository and in preferences before it calls back.
 */
package com.lantalix.app.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.core.data.networking.model.ProSurveyResponse
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.ProSurveyRepository
import com.lantalix.core.utils.date.DateTimeUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProSurveyViewModel(
    private val proSurveyRepository: ProSurveyRepository,
    private val preferenceManager: PreferenceManager,
) : ViewModel() {

    // region Shared Preferences
    val showSkipButton: Boolean get() = preferenceManager.proSurveySkipCount < 3
    // end region

    // region Live Data
    // region view / ui
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    // end region

    val responses: MutableLiveData<List<ProSurveyResponse>> = MutableLiveData()
    val current: MutableLiveData<ProSurveyResponse?> = MutableLiveData(null)
    val currentItemDateCreated: LiveData<String> = Transformations.map(current) {
        // A null item or a blank completed value gives an empty string, so only non-blank text
        // reaches the formatter.
        if (it == null || it.completed.isNullOrBlank()) "" else DateTimeUtils.format(it.completed!!)
    }
    // end region

    // region Functions
    fun loadResponses() = viewModelScope.launch {
        isLoading.value = true
        responses.value = proSurveyRepository.getResponses()
        isLoading.value = false
    }

    fun saveSkip(onSuccess: () -> Unit) = viewModelScope.launch {
        // If this call throws, the counter update, the wall flag and onSuccess are all skipped.
        proSurveyRepository.updateProSurveySkips()
        preferenceManager.proSurveySkipCount++
        preferenceManager.showProSurveyWallScreen = false
        onSuccess()
    }

    fun setCurrentItem(feedbackId: Int) {
        // The argument is used as a list index. Before any load, the null-safe call leaves current
        // null. An index outside the list throws.
        current.value = responses.value?.get(feedbackId)
    }

    fun clearCurrentItem() {
        current.value = null
    }
    // end region
}
