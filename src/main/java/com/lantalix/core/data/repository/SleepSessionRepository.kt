/*
 * Wraps the sleep session endpoints of the shared service: creating and updating a session turn
 * any non-Success response into null, and uploading a recording sends one audio file as a
 * multipart chunk tagged with its chunk number, reporting only whether the call succeeded.
 */
package com.lantalix.core.data.repository

import com.lantalix.core.data.networking.ApiResponse
import com.lantalix.core.data.networking.ExciteOsaService
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.networking.model.SleepSessionRequest
import com.lantalix.core.data.networking.model.SleepSessionResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SleepSessionRepository(val networkManager: NetworkManager): BaseRepository() {
    private val service: ExciteOsaService = networkManager.service

    suspend fun createSleepSession(request: SleepSessionRequest): SleepSessionResponse? {
        val result = safeApiCall {
            service.createSleepSession(request)
        }
        return when (result) {
            is ApiResponse.Success -> result.data
            else -> null
        }
    }

    suspend fun updateSleepSession(id: Long, request: SleepSessionRequest): SleepSessionResponse? {
        val result = safeApiCall {
            service.updateSleepSession(id, request)
        }
        return when (result) {
            is ApiResponse.Success -> result.data
            else -> null
        }
    }

    suspend fun uploadRecordingFile(id: Long, chunkId: Int, file: File): Boolean {
        val result = safeApiCall {
            // The chunk number goes as a plain-text form part, so chunk 3 becomes the body "3".
            val chunkIdBody = chunkId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val requestFile = file.asRequestBody("audio/*".toMediaTypeOrNull())
            // The form field is named "file" and carries the file's own name from disk as the
            // upload file name.
            val fileBody = MultipartBody.Part.createFormData("file", file.name, requestFile)
            service.uploadSleepSession(id, chunkIdBody, fileBody)
        }
        return result is ApiResponse.Success
    }
}
