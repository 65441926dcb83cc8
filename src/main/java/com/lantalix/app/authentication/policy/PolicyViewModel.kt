/*
 * Sends the policy acceptance through PolicyRepository on viewModelScope and reports the outcome
 * through observable state. isLoading is true while the request runs and is reset on either
 * outcome. onLoadingDone becomes true on ApiResponse.Success, and errorMessage receives a string
 * resource id on any other response.
 */
package com.lantalix.app.authentication.policy

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalix.app.R
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.repository.PolicyRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PolicyViewModel(private val policyRepository: PolicyRepository) : ViewModel() {

    val isLoading = ObservableBoolean()
    val onLoadingDone = MutableLiveData<Boolean>()
    /**
     * Returns the repository's httpErrorLiveData on each read, so HTTP errors that the repository
     * posts reach observers of this ViewModel.
     */
    val httpErrorLiveData: MutableLiveData<Int>
        get() = policyRepository.httpErrorLiveData
    val errorMessage = MutableLiveData<Int>()

    fun sendPolicy(): Job {
        return viewModelScope.launch {
            isLoading.set(true)
            val res = policyRepository.acceptPolicy()
            if (res is ApiResponse.Success) {
                isLoading.set(false)
                onLoadingDone.value = true
            } else {
                isLoading.set(false)
                errorMessage.value = R.string.something_went_wrong
            }
        }
    }
}
