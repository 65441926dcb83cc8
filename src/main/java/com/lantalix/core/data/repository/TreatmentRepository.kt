/*
 * Wraps the server calls for firmware, the virtual assistant, bio-impedance, treatments and
 * devices in safeApiCall, and keeps a local table of treatment sessions in step with the server.
 * Starting a treatment posts to the server and then inserts a placeholder session row.
 * sendTreatmentData later overwrites that row and calls synchronise. synchronise uploads the
 * stored sessions, and on success removes the uploaded rows and clears the stored treatment data.
 * Database work runs on the IO dispatcher.
 */
package com.lantalix.core.data.repository

import android.util.Base64
import com.lantalix.core.ble.BleErrorManager
import com.lantalix.core.data.model.BluetoothModel
import com.lantalix.core.data.model.FirmwareVersionTracker
import com.lantalix.core.data.model.TreatmentSession
import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.networking.model.BioImpedanceRequestBody
import com.lantalix.core.data.networking.model.BioImpedanceSample
import com.lantalix.core.data.networking.model.DevicesRequestBody
import com.lantalix.core.data.networking.model.TreatmentStartRequest
import com.lantalix.core.data.networking.model.VirtualAssistantResponse
import com.lantalix.core.data.persistence.Database
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.utils.date.DateTimeUtils
import com.lantalix.core.utils.extensions.toByteArray
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TreatmentRepository(
    database: Database,
    networkManager: NetworkManager,
    private val preferenceManager: PreferenceManager
) : BaseRepository() {
    private val dao = database.treatmentSessionDao()

    private val service = networkManager.service

    /**
     * Set only when getVirtualAssistant succeeds, so it stays null until then and a failed call
     * keeps the previous list.
     */
    var cachedVirtualAssistantItems: List<VirtualAssistantResponse>? = null
    var currentDevice: BluetoothModel? = null

    suspend fun verifyFirmware() = safeApiCall {
        // Sends whatever version FirmwareVersionTracker holds at call time.
        service.firmwareUpdate(FirmwareVersionTracker.firmwareVersion)
    }

    suspend fun downloadFirmware() = safeApiCall {
        // Reads the URL from preferences at call time.
        service.downloadFirmware(preferenceManager.newFirmwareUrl)
    }

    suspend fun getVirtualAssistant(language: String) =
        safeApiCall {
            service.virtualAssistant(language)
        }.also {
            if (it is ApiResponse.Success) cachedVirtualAssistantItems = it.data
        }

    suspend fun uploadBioImpedances(bioImpedances: List<BioImpedanceSample>) = safeApiCall {
        service.uploadImpedances(BioImpedanceRequestBody(bioImpedances))
    }

    /**
     * The placeholder row is inserted inside also, so it is written whether or not the server call
     * succeeded.
     */
    suspend fun startTreatment(start: Long) =
        safeApiCall {
            service.startTreatment(TreatmentStartRequest(start))
        }.also {
            withContext(IO) {
                // Stored as not finished until the session data is updated
                val sessionNotFinished = BleErrorManager.sessionNotFinishedDueToAppCrash()
                // The row has endTime 0, isValid false and the crash error's name and description.
                // The update in sendTreatmentData is what replaces these values; startTime is the
                // key later used to drop uploaded rows.
                dao.insert(
                    TreatmentSession(
                        startTime = start,
                        endTime = 0,
                        isValid = false,
                        intensities = null,
                        voltageBytes = Base64.encodeToString(
                            DateTimeUtils.now().toByteArray(), Base64.NO_WRAP
                        ),
                        errorName = sessionNotFinished.name,
                        errorMessage = sessionNotFinished.description
                    )
                )
            }
        }

    suspend fun sendTreatmentData(
        treatmentSession: TreatmentSession,
        onSuccess: () -> Unit = {},
        onError: () -> Unit = {}
    ) = withContext(IO) {
        // Updating first means the following upload reads the new values. With the default filter,
        // the row is sent only if the dao counts it as finished.
        dao.update(treatmentSession)
        synchronise(onSuccess, onError)
    }

    suspend fun synchronise(
        onSuccess: () -> Unit = {},
        onError: () -> Unit = {},
        uploadOnlyFinishedTreatments: Boolean = true
    ) {
        withContext(IO) {
            // The default is true; pass false to upload every stored session, including unfinished
            // placeholders.
            val treatments = if (uploadOnlyFinishedTreatments) {
                dao.getAllFinishedSessions()
            } else {
                dao.getAll()
            }
            uploadTreatments(onSuccess, onError, treatments)
        }
    }

    private suspend fun uploadTreatments(
        onSuccess: () -> Unit,
        onError: () -> Unit,
        treatmentSessions: List<TreatmentSession>
    ) {
        // With no sessions, neither the server nor either callback is called.
        if (treatmentSessions.isEmpty()) return
        safeApiCall {
            service.uploadTreatments(treatmentSessions)
        }.let { uploadResponse ->
            if (uploadResponse is ApiResponse.Success) {
                // onSuccess runs before the cleanup below. That cleanup is launched and not
                // awaited, so the caller returns while the rows may still exist.
                onSuccess()
                GlobalScope.launch {
                    deleteUploadedTreatmentSessions(treatmentSessions)
                    preferenceManager.deleteTreatmentData()
                }
            } else {
                onError()
            }
        }
    }

    suspend fun deleteAllTreatmentSessions() {
        withContext(IO) {
            dao.deleteAll()
        }
    }

    private suspend fun deleteUploadedTreatmentSessions(uploaded: List<TreatmentSession>) {
        withContext(IO) {
            // Matches by start time. If the uploaded starts are {100, 200} and the table holds
            // 100, 200 and 300, only 300 is kept and reinserted after the table is cleared.
            val uploadedStarts = uploaded.map { it.startTime }.toSet()
            val remaining = dao.getAll().filter { it.startTime !in uploadedStarts }
            dao.deleteAll()
            remaining.forEach { dao.insert(it) }
        }
    }

    suspend fun getDevices() = safeApiCall { service.getDevices() }

    /**
     * expirationLevel is sent as suppressExpirationLevel and is null unless given.
     */
    suspend fun updateDevice(controlUnitId: String, mouthpieceId: String, expirationLevel: Int? = null) =
        safeApiCall {
            service.updateDevice(
                DevicesRequestBody(
                    controlUnitId = controlUnitId,
                    mouthpieceId = mouthpieceId,
                    firmwareVersion = FirmwareVersionTracker.firmwareVersion,
                    suppressExpirationLevel = expirationLevel
                )
            )
        }
}
