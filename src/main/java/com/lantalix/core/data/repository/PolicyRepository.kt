/*
 * Fetches and accepts the usage policy through the service and records the server-reported
 * agreement version in preferences. isLastAgreementVersionAccepted compares that stored value with
 * a fixed version, so the result depends on the last getLatestPolicy or acceptPolicy call.
 */
package com.lantalix.core.data.repository

import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.ExciteOsaService
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.networking.model.PolicyRequestBody
import com.lantalix.core.data.networking.model.PolicyResponseBody
import com.lantalix.core.data.persistence.PreferenceManager

class PolicyRepository(
    networkManager: NetworkManager,
    private val preferenceManager: PreferenceManager
) : BaseRepository() {

    private val service: ExciteOsaService = networkManager.service

    /**
     * Exact float equality, so a stored 1.4f or 0f returns false.
     */
    fun isLastAgreementVersionAccepted(): Boolean {
        // Latest agreement version known to this build
        return preferenceManager.agreementVersionAccepted == 1.41f
    }

    suspend fun getLatestPolicy(): ApiResponse<PolicyResponseBody> {
        val res = safeApiCall { service.getLatestPolicy() }
        // Any failure, a body failing validate, or a null version stores 0f, which makes
        // isLastAgreementVersionAccepted return false.
        if(res is ApiResponse.Success && res.data?.validate() == true)
            preferenceManager.agreementVersionAccepted = res.data.version ?: 0f
        else
            preferenceManager.agreementVersionAccepted = 0f
        return res
    }

    suspend fun acceptPolicy(): ApiResponse<PolicyResponseBody> {
        var res =
            safeApiCall {
                // All four consent flags are always sent as true.
                service.updatePolicy(
                    PolicyRequestBody(
                        tos = true,
                        notPregnant = true,
                        withoutPacemaker = true,
                        olderThan18 = true
                    )
                )
            }

        // A failed call returns unchanged and leaves the stored version as it was; a success whose
        // body fails validate is turned into GeneralError.
        if(res is ApiResponse.Success){
            if(res.data?.validate() == true)
                preferenceManager.agreementVersionAccepted = res.data.version ?: 0f
            else
                res = ApiResponse.GeneralError
        }

        return res
    }
}
