package com.lantalix.core.ble

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.lantalix.core.data.model.TreatmentSession
import com.lantalix.core.data.repository.TreatmentRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class TreatmentUploadWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext,workerParams), KoinComponent {
    private val treatmentRepository: TreatmentRepository by inject()

    override suspend fun doWork(): Result {

        // Without a session stored by build for this request there is nothing to send, so the
        // work fails. A zero start time counts as an empty session and succeeds without sending.
        val (session, onSuccess, onError) = requests.remove(id) ?: return Result.failure()
        if (session.startTime==0L)
            return Result.success()
        // A bypass session is started from its own start time before its data is sent.
        if (session.bypass)
            treatmentRepository.startTreatment(session.startTime)
        treatmentRepository.sendTreatmentData(session, onSuccess, onError)
        return Result.success()
    }

    companion object {
        private val requests = ConcurrentHashMap<UUID, Triple<TreatmentSession, () -> Unit, () -> Unit>>()

        fun build(
            session: TreatmentSession,
            onSuccess: () -> Unit = {},
            onError: () -> Unit = {}
        ): OneTimeWorkRequest {
            // The request carries no input data; doWork takes the session and callbacks stored
            // here under the request's id.
            return OneTimeWorkRequest.Builder(TreatmentUploadWorker::class.java).addTag("TreatmentUploadWorker")
                .build().also { requests[it.id] = Triple(session, onSuccess, onError) }
        }
    }

}
