/*
 * Runs in WorkManager when a push notification is swiped away. It reads a JSON `Message` under
 * "SwipePushWorkerKey", decodes it and reports the swiped status through the use case. Unlike the
 * received worker, it writes nothing to push history. A missing input, a decoding error or a
 * failed report each ends in `Result.failure` with an explanation under "OUTPUT_DATA_KEY".
 * Otherwise the original JSON is returned as success output.
 */
package ru.renrevia.androidApp.utils.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import kotlinx.serialization.decodeFromString
import ru.renrevia.feature.core.domain.model.Message
import ru.renrevia.feature.core.domain.model.json
import ru.renrevia.feature.core.domain.usecase.SendSwipedStatusInNotifierParams
import ru.renrevia.feature.core.domain.usecase.SendSwipedStatusInNotifierUseCase

internal class SwipedPushWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val sendSwipedStatusInNotifierUseCase: SendSwipedStatusInNotifierUseCase
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        val resultData = Data.Builder()

        // A missing key and a non-string value both become null.
        val data = inputData.keyValueMap["SwipePushWorkerKey"] as? String
        if (data == null) {
            resultData.putString("OUTPUT_DATA_KEY", "SwipedPushWorker: InputData is null")
            return Result.failure(resultData.build())
        }

        // A malformed payload is captured here instead of crashing the worker.
        val notificationPayloadResult = runCatching {
            json.decodeFromString<Message>(data)
        }

        val notificationPayload = notificationPayloadResult.getOrNull()

        if (notificationPayloadResult.isFailure || notificationPayload == null) {
            resultData.putString(
                "OUTPUT_DATA_KEY",
                "SwipedPushWorker: Error parsing push with message ${notificationPayloadResult.exceptionOrNull()?.message}"
            )
            return Result.failure(resultData.build())
        }

        val sendPushSwipeStatus = sendSwipeStatus(
            pushPayload = notificationPayload
        )

        // The report's error message goes into the output data, and failure is returned rather
        // than retry.
        if (sendPushSwipeStatus.isFailure) {
            resultData.putString(
                "OUTPUT_DATA_KEY",
                "SwipedPushWorker: Result sendSwipeStatus is failure with ${sendPushSwipeStatus.exceptionOrNull()?.message}"
            )
            return Result.failure(resultData.build())
        }

        // On success the input JSON is echoed as output.
        resultData.putString("OUTPUT_DATA_KEY", data)
        return Result.success(resultData.build())
    }

    private suspend fun sendSwipeStatus(
        pushPayload: Message
    ): kotlin.Result<Unit> {
        // This worker sends the swiped status with the same message fields that
        // MessageReceivedPushWorker sends with the delivered one.
        return sendSwipedStatusInNotifierUseCase(
            SendSwipedStatusInNotifierParams(
                id = pushPayload.messageId,
                type = pushPayload.type,
                campaignId = pushPayload.campaignId,
                action = pushPayload.action
            )
        )
    }
}
