/*
 * Holds the state behind a support screen, made of a yes/no answer about being hurt and a problem
 * text, and sends reports or feedback through the repository. Callbacks registered in init keep
 * the hurt answer and the two selection booleans in step in both directions, and each change to
 * problemText recomputes the two enable flags. The flags are plain vars, so nothing is notified
 * when they change and readers must read them again. Each repository call is published as a
 * boolean that is true only for ApiResponse.Success.
 */
package com.lantalix.app.settings.support

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.repository.SupportRepository
import com.lantalix.core.utils.Validator
import com.lantalix.core.utils.ValidatorInputField
import kotlinx.coroutines.launch

class SupportViewModel(private val supportRepository: SupportRepository) : ViewModel() {

    val isYesSelected = ObservableBoolean()
    val isNoSelected = ObservableBoolean()

    /**
     * True only when yes or no is selected and problemText holds non-whitespace text; recomputed
     * by updateButtonEnabled.
     */
    var canSubmitReport: Boolean = false
    var canSendFeedback: Boolean = false

    val hurt = ValidatorInputField<Boolean?>(null, Validator.Answer)
    val problemText = MutableLiveData<String>()
    val reportProblem = MutableLiveData<Boolean>()
    val sendFeedbackResult = MutableLiveData<Boolean>()

    init {

        // Sets both flags before any text arrives, so they start false because problemText has no
        // value yet.
        updateButtonEnabled()
        updateFeedbackButtonEnabled()

        // With no lifecycle owner, this runs on every value set on problemText, including blank
        // values that turn both flags back off.
        problemText.observeForever {
            updateButtonEnabled()
            updateFeedbackButtonEnabled()
        }

        // Keeps the yes/no selection and the hurt answer in sync in both directions
        hurt.field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val value = hurt.field.get()

                updateButtonEnabled()

                when {
                    value == true -> {
                        isYesSelected.set(true)
                        isNoSelected.set(false)
                    }
                    value == false -> {
                        isYesSelected.set(false)
                        isNoSelected.set(true)
                    }
                    value == null -> {
                        isYesSelected.set(false)
                        isNoSelected.set(false)
                    }
                }
            }
        })

        // Clearing yes resets the answer to null only when no is also unselected. For example,
        // going from yes to no sets hurt to false, the hurt callback clears yes, and this branch
        // is skipped because no is already selected.
        isYesSelected.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (isYesSelected.get()) {
                    hurt.field.set(true)
                } else if (!isNoSelected.get()) {
                    hurt.field.set(null)
                }
            }
        })

        isNoSelected.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (isNoSelected.get()) {
                    hurt.field.set(false)
                } else if (!isYesSelected.get()) {
                    hurt.field.set(null)
                }
            }
        })
    }

    /**
     * Reads the repository's instance on every access instead of keeping a copy.
     */
    val httpErrorLiveData: MutableLiveData<Int>
        get() = supportRepository.httpErrorLiveData

    internal fun updateButtonEnabled() {
        canSubmitReport = (isYesSelected.get() || isNoSelected.get())
                && !problemText.value.isNullOrBlank()
    }

    private fun updateFeedbackButtonEnabled() {
        canSendFeedback = !problemText.value.isNullOrBlank()
    }

    /**
     * The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
     * Any response other than ApiResponse.Success posts false.
     */
    fun reportProblem(message: String) {
        viewModelScope.launch {
            val response = supportRepository.reportProblem(message)
            reportProblem.value = response is ApiResponse.Success
        }
    }

    fun sendFeedback(message: String) {
        viewModelScope.launch {
            val response = supportRepository.sendFeedback(message)
            sendFeedbackResult.value = response is ApiResponse.Success
        }
    }
}
