/*
 * Holds the state of the step-by-step assistant: the list of assistant items, the current step
 * index and values derived from it for the UI. initialize sets the step to 0 and loads the items,
 * from the repository's cache when present and otherwise from the network for the device language.
 * The button flags and counter are mapped from currentStep alone. currentItemText is fed by both
 * the step and the item list, so it updates when either one changes.
 */
package com.lantalix.app.treatment.treatment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.model.VirtualAssistantResponse
import com.lantalix.core.data.repository.TreatmentRepository
import kotlinx.coroutines.launch
import java.util.Locale

class TreatmentAssistantViewModel(
    private val treatmentRepository: TreatmentRepository
) : ViewModel() {

    private var isLoading: Boolean = false
    private val virtualAssistantData = MutableLiveData<List<VirtualAssistantResponse>>()

    var currentStep = MutableLiveData<Int>()
    var showNextButton: LiveData<Boolean>
    var showPreviousButton: LiveData<Boolean>
    var showRestartButton: LiveData<Boolean>
    var counterInfo: LiveData<String>

    var totalItems = 0
    var currentItemText: MediatorLiveData<String>

    init {
        // Each map reads totalItems only when currentStep emits; changing totalItems alone does
        // not re-run them. With 3 items, step 0 gives next shown, previous hidden and "1 / 3";
        // step 2 gives next hidden and restart shown.
        this.showNextButton = Transformations.map(currentStep) { current -> current < totalItems - 1 }

        this.showPreviousButton = Transformations.map(currentStep) { current -> current > 0 }

        this.showRestartButton = Transformations.map(currentStep) { it == totalItems - 1 }

        this.counterInfo = Transformations.map(currentStep) { "${it + 1} / $totalItems" }

        // getOrNull makes any index outside the list, or a list that has not loaded yet, produce
        // an empty string.
        this.currentItemText = MediatorLiveData<String>()
            .apply {
                addSource(currentStep) {
                    value = virtualAssistantData.value?.getOrNull(it)?.text ?: ""
                }
                addSource(virtualAssistantData) {
                    value = it?.getOrNull(currentStep.value ?: 0)?.text ?: ""
                }
            }
    }

    fun initialize() {
        currentStep.value = 0
        loadVirtualAssistantData()
    }

    private fun loadVirtualAssistantData()= viewModelScope.launch {
        // Stops a second fetch from starting while one is still in flight.
        if(isLoading){ return@launch }

        val cachedData = treatmentRepository.cachedVirtualAssistantItems
        if(cachedData != null) {
            virtualAssistantData.value = cachedData
            // Re-emits the step, at least 0, so mapped values and the text recompute against the
            // loaded list.
            currentStep.value = Math.max(0, currentStep.value ?: 0)
            totalItems = cachedData.size
            return@launch
        }
        isLoading = true

        // Passes only the language code, for example "en", not the region.
        val language = Locale.getDefault().language
        val data = treatmentRepository.getVirtualAssistant(language)

        // On any non-success response the list stays unset and totalItems stays 0.
        if(data is ApiResponse.Success) {
            virtualAssistantData.value = data.data!!
            totalItems = data.data!!.size
            currentStep.value = Math.max(0, currentStep.value ?: 0)
        }

        isLoading = false
    }

    fun goToNextStep() {
        // Has no upper bound here; a step past the list shows empty text through currentItemText.
        currentStep.value = (currentStep.value ?: 0) + 1
    }

    fun goToPreviousStep() {
        currentStep.value = (currentStep.value ?: 0) - 1
    }

    fun resetStep() {
        currentStep.value = 0
    }

}
