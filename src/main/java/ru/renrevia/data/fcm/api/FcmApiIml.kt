package ru.renrevia.data.fcm.api

import ru.renrevia.data.fcm.model.UpdateStatusBody
import ru.renrevia.data.fcm.model.UpdateTokenBody
import ru.renrevia.ktor.FcmHttpClient
import ru.renrevia.ktor.ResultOf

/**
 * The push notifier's calls over FcmHttpClient (the notifier's address), the paths FcmDataSource
 * sends them to.
 */
class FcmApiIml : IFcmApi {
    override suspend fun updateToken(body: UpdateTokenBody): ResultOf<Unit> =
        FcmHttpClient.putRequest("/UpstreamData/UpdateToken", bodyJson = body)

    override suspend fun updateStatus(body: UpdateStatusBody): ResultOf<Unit> =
        FcmHttpClient.putRequest("/UpstreamData/UpdateStatus", bodyJson = body)
}
