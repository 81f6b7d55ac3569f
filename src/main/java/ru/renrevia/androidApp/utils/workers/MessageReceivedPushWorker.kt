/*
 * Runs in WorkManager when a push arrives. It reads a JSON `Message` under "PushWorkerKey",
 * decodes it, reports its delivered status through the use case and stores the push in local
 * history. Every outcome writes to "OUTPUT_DATA_KEY": an error text on failure, or the original
 * JSON on success. The history write happens before the report's result is checked, so a failed
 * report still stores the push unless notifications are disabled.
 */
package ru.renrevia.androidApp.utils.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import kotlinx.serialization.decodeFromString
import cache.PushEntity
import ru.renrevia.feature.core.domain.push.IPushRepository
import ru.renrevia.feature.core.domain.model.Message
import ru.renrevia.feature.core.domain.model.json
import ru.renrevia.feature.core.domain.usecase.NotificationDisabledException
import ru.renrevia.feature.core.domain.usecase.SendDeliveredStatusInNotifierParams
import ru.renrevia.feature.core.domain.usecase.SendDeliveredStatusInNotifierUseCase

internal class MessageReceivedPushWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val pushRepository: IPushRepository,
    private val sendDeliveredStatusInNotifierUseCase: SendDeliveredStatusInNotifierUseCase,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val resultData = Data.Builder()
        // A missing key and a non-string value both become null.
        val data = inputData.keyValueMap["PushWorkerKey"] as? String

        if (data == null) {
            resultData.putString("OUTPUT_DATA_KEY", "MessageReceivedPushWorker: InputData is null")
            return Result.failure(resultData.build())
        }

        // Decoding errors are captured rather than thrown, so the worker ends with a failure
        // result.
        val notificationPayloadResult = runCatching {
            json.decodeFromString<Message>(data)
        }

        val notificationPayload = notificationPayloadResult.getOrNull()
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

        // The push is kept in history unless notifications are switched off
        if (sendPushDeliveredStatus.exceptionOrNull() !is NotificationDisabledException) {
            notificationPayload.addAnyPushToHistory(pushRepository)
        }

        // This check comes after the history write, so a push is stored even when its report
        // failed for any other reason; the worker still returns failure.
        if (sendPushDeliveredStatus.isFailure) {
            resultData.putString(
                "OUTPUT_DATA_KEY",
                "MessageReceivedPushWorker: Result sendDeliveryStatus is failure with error: ${sendPushDeliveredStatus.exceptionOrNull()?.message}"
            )

            return Result.failure(resultData.build())
        }

        // On success the input JSON is echoed as output.
        resultData.putString("OUTPUT_DATA_KEY", data)
        return Result.success(resultData.build())
    }

    private suspend fun sendDeliveryStatus(
        pushPayload: Message
    ): kotlin.Result<Unit> {
        return sendDeliveredStatusInNotifierUseCase(
            SendDeliveredStatusInNotifierParams(
                messageId = pushPayload.messageId,
                type = pushPayload.type,
                campaignId = pushPayload.campaignId,
                action = pushPayload.action
            )
        )
    }
}

/**
 * Stores the push in the local history; a push without an id is not stored.
 */
private suspend fun Message.addAnyPushToHistory(pushRepository: IPushRepository) {
    // `messageId ?: return` exits before `insertPush` is called. The date is the timestamp's
    // string form, or null when there is no timestamp.
    pushRepository.insertPush(
        PushEntity(
            messageId = messageId ?: return,
            action = action,
            actionId = actionId,
            title = title,
            text = text,
            imageUrl = url,
            date = messageSentTimestamp?.toString(),
            messageType = type,
            campaignId = campaignId,
        )
    )
}
