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

class TreatmentUploadWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext,workerParams), KoinComponent {
    private val treatmentRepository: TreatmentRepository by inject()

    override suspend fun doWork(): Result {

        // Without a session stored by build there is nothing to send, so the work fails. A zero
        // start time counts as an empty session and succeeds without sending.
        session?:return Result.failure()
        if (session?.startTime==0L)
            return Result.success()
        // A bypass session is started from its own start time before its data is sent.
        if (session?.bypass==true)
            treatmentRepository.startTreatment(session?.startTime ?: 0L)
        treatmentRepository.sendTreatmentData(session!!, onSuccess, onError)
        return Result.success()
    }

    companion object {
        private var session: TreatmentSession? =null
        private  var onSuccess: () -> Unit = {}
        private var onError: () -> Unit = {}

        fun build(
            session: TreatmentSession,
            onSuccess: () -> Unit = {},
            onError: () -> Unit = {}
        ): OneTimeWorkRequest {
            // The request carries no input data; doWork reads whatever session and callbacks were
            // stored here last.
            this.session = session
            this.onSuccess = onSuccess
            this.onError = onError
            return OneTimeWorkRequest.Builder(TreatmentUploadWorker::class.java).addTag("TreatmentUploadWorker")
                .build()
        }
    }

}
