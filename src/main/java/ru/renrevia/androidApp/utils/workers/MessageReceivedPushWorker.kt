package ru.renrevia.androidApp.utils.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import kotlinx.serialization.decodeFromString
import unnamed.DeliveredStatusSendException
import unnamed.JsonProvider
import unnamed.NotificationMessageHandler
import unnamed.NotificationPayload
import unnamed.PushActionPayload
import unnamed.PushRepository

internal class MessageReceivedPushWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val pushRepository: PushRepository,
    private val sendDeliveredStatusInNotifierUseCase: NotificationMessageHandler,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val resultData = Data.Builder()
        // A missing key or a non-String value fails the work permanently. WorkManager retries only
        // Result.retry(), never failure.
        val data = inputData.keyValueMap["PushWorkerKey"] as? String

        if (data == null) {
            resultData.putString("OUTPUT_DATA_KEY", "MessageReceivedPushWorker: InputData is null")
            return Result.failure(resultData.build())
        }

        val notificationPayloadResult = runCatching {
            JsonProvider.json.decodeFromString<NotificationPayload>(data)
        }

        val notificationPayload = notificationPayloadResult.getOrNull()
        // Decoding errors are caught by runCatching and turned into a failure whose output carries
        // the exception message.
        if (notificationPayloadResult.isFailure || notificationPayload == null) {
            resultData.putString(
                "OUTPUT_DATA_KEY",
                "MessageReceivedPushWorker:  Error parsing push with message ${notificationPayloadResult.exceptionOrNull()?.message}"
            )
            return Result.failure(resultData.build())
        }

        val sendPushDeliveredStatus = sendDeliveryStatus(
            pushPayload = notificationPayload,
        )

        // The push is kept in history unless sending failed with DeliveredStatusSendException
        if (sendPushDeliveredStatus.exceptionOrNull() !is DeliveredStatusSendException) {
            // This runs before the failure check. A push whose status send failed with any other
            // exception is stored in history yet still reported as failed.
            notificationPayload.addAnyPushToHistory(pushRepository)
        }

        if (sendPushDeliveredStatus.isFailure) {
            resultData.putString(
                "OUTPUT_DATA_KEY",
                "MessageReceivedPushWorker: Result sendDeliveryStatus is failure with error: ${sendPushDeliveredStatus.exceptionOrNull()?.message}"
            )

            return Result.failure(resultData.build())
        }

        // On success, the output echoes the raw input JSON rather than a status message.
        resultData.putString("OUTPUT_DATA_KEY", data)
        return Result.success(resultData.build())
    }

    private suspend fun sendDeliveryStatus(
        pushPayload: NotificationPayload
    ): kotlin.Result<Unit> {
        return sendDeliveredStatusInNotifierUseCase.processPushMessage(
            pushActionPayload = PushActionPayload(
                1,
                pushPayload.messageId,
                pushPayload.campaignId,
                pushPayload.type,
                pushPayload.channel
            )
        )
    }
}
