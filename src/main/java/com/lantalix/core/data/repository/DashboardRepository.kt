/*
 * Wraps the dashboard, reset and treatment-availability endpoints in safeApiCall, and hands back
 * each ApiResponse or, for availability, a plain Boolean. getDashboard stores the bits of the
 * latest successful response in cachedTreatments. isTreatmentAvailable stores the latest
 * availability body in treatmentAvailableResponse, or null when the call fails, and also writes
 * the last intensity and the time-sync flag into PreferenceManager. Both cached fields are public
 * and mutable.
 */
package com.lantalix.core.data.repository

import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.ExciteOsaService
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.networking.model.Bit
import com.lantalix.core.data.networking.model.DashboardDataResponseBody
import com.lantalix.core.data.networking.model.ResetDashboardResponse
import com.lantalix.core.data.networking.model.TreatmentAvailableRequest
import com.lantalix.core.data.networking.model.TreatmentAvailableResponse
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.core.utils.extensions.normalizeTreatmentIntensity

class DashboardRepository(
    networkManager: NetworkManager,
    private val preferenceManager: PreferenceManager
) : BaseRepository() {

    private val service: ExciteOsaService = networkManager.service
    var treatmentAvailableResponse: TreatmentAvailableResponse? = null
    var cachedTreatments: List<Bit>? = null

    suspend fun getDashboard(): ApiResponse<DashboardDataResponseBody> {
        val response = safeApiCall {
            service.getDashboardData()
        }

        if (response is ApiResponse.Success) {
            // Only a success replaces the cache, so a failed call keeps the previous list, while a
            // success with null data sets it to null.
            cachedTreatments = response.data?.bits
        }

        return response
    }

    suspend fun resetDashboard(): ApiResponse<ResetDashboardResponse> {
        return safeApiCall {
            service.resetDashboardData()
        }
    }

    suspend fun isTreatmentAvailable(): Boolean {
        return when (
            val response = safeApiCall {
                service.treatmentAvailable(
                    TreatmentAvailableRequest(
                        time = DateTimeUtils.now()
                    )
                )
            }
        ) {
            is ApiResponse.Success -> {
                treatmentAvailableResponse = response.data
                // A success with a null body has already stored null above, so it reports no
                // treatment and leaves the preferences untouched.
                val data = response.data ?: return false
                // Falls back to intensity 1 when the server reports none
                preferenceManager.lastTreatmentIntensity =
                    data.lastIntensity?.normalizeTreatmentIntensity() ?: 1
                preferenceManager.isLocalDateTimeSynced = data.isTimeOk
                data.therapyAvailable
            }
            else -> {
                treatmentAvailableResponse = null
                false
            }
        }
    }
}
