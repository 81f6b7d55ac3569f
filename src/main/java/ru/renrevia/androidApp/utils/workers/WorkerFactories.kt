/*
 * Builds the two push workers for WorkManager and passes each one the repository and use cases
 * this factory holds, which a plain reflective constructor call could not supply. createWorker
 * compares the requested class name with each worker's name. Any other name returns null, and
 * WorkManager then falls back to its default way of creating the worker.
 */
package ru.renrevia.androidApp.utils.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import ru.renrevia.feature.core.domain.push.IPushRepository
import ru.renrevia.feature.core.domain.usecase.SendDeliveredStatusInNotifierUseCase
import ru.renrevia.feature.core.domain.usecase.SendSwipedStatusInNotifierUseCase

class WorkerFactories(
    private val pushRepository: IPushRepository,
    private val sendDeliveredStatusUseCase: SendDeliveredStatusInNotifierUseCase,
    private val sendSwipedStatusUseCase: SendSwipedStatusInNotifierUseCase
): WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return when (workerClassName) {
            // The comparison uses fully qualified Java class names, so the stored worker class
            // name must match exactly.
            MessageReceivedPushWorker::class.java.name ->
                MessageReceivedPushWorker(appContext, workerParameters, pushRepository, sendDeliveredStatusUseCase)
            SwipedPushWorker::class.java.name ->
                SwipedPushWorker(appContext, workerParameters, sendSwipedStatusUseCase)
            else -> null
        }
    }
}
