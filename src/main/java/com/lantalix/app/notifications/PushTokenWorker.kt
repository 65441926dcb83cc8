package com.lantalix.app.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.lantalix.core.data.networking.ExciteOsaService
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.networking.model.RegisterPushTokenRequest
import com.lantalix.core.data.persistence.PreferenceManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PushTokenWorker(
    appContext: Context,
    workerParams: WorkerParameters
): CoroutineWorker(
    appContext, workerParams
), KoinComponent {
    private val preferenceManager: PreferenceManager by inject()

    override suspend fun doWork(): Result {
        return try {
            // The token is stored before the network call, so it is kept even if registration
            // fails; a null token is stored as "".
            preferenceManager.pushNotificationsToken = token ?: ""
            // A null service gives a null response and so a failed result.
            val response = service?.registerPushToken(RegisterPushTokenRequest(null, token, null))
            if (response != null)
                Result.success()
            else
                Result.failure()
        } catch (e: Exception) {
            // Any exception ends in failure, so WorkManager does not retry.
            Result.failure()
        }
    }

    companion object {
        // Handed over to the worker instance through build()
        private var token: String? = null
        private var service: ExciteOsaService? = null

        /**
         * Each call overwrites the shared fields, so every queued worker reads the values from the
         * latest call.
         */
        fun build(networkManager: NetworkManager?, pushToken: String?): OneTimeWorkRequest {
            service = networkManager?.service
            token = pushToken

            return OneTimeWorkRequest.Builder(PushTokenWorker::class.java)
                .build()
        }
    }
}
