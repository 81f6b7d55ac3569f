package ru.renrevia.data.fcm.api

import ru.renrevia.data.fcm.model.UpdateStatusBody
import ru.renrevia.data.fcm.model.UpdateTokenBody
import ru.renrevia.ktor.ResultOf

/**
 * The push notifier's calls: the device's push token and the status of a delivered message.
 */
interface IFcmApi {
    suspend fun updateToken(body: UpdateTokenBody): ResultOf<Unit>

    suspend fun updateStatus(body: UpdateStatusBody): ResultOf<Unit>
}
