package com.lantalix.app.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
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
            val pushToken = inputData.getString(KEY_PUSH_TOKEN) ?: token
            // Without a service (e.g. after a process restart) the work is retried later.
            val api = service ?: return Result.retry()
            // The token is stored before the network call, so it is kept even if registration
            // fails; a null token is stored as "".
            preferenceManager.pushNotificationsToken = pushToken ?: ""
            val response = api.registerPushToken(RegisterPushTokenRequest(null, pushToken, null))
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
        private const val KEY_PUSH_TOKEN = "push_token"

        /**
         * Each call overwrites the shared service, so every queued worker uses the one from the
         * latest call; the token travels with each request's input data.
         */
        fun build(networkManager: NetworkManager?, pushToken: String?): OneTimeWorkRequest {
            service = networkManager?.service
            token = pushToken

            return OneTimeWorkRequest.Builder(PushTokenWorker::class.java)
                .setInputData(workDataOf(KEY_PUSH_TOKEN to pushToken))
                .build()
        }
    }
}
