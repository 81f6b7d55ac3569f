/*
 * Sends token and status updates to the configured FCM base URL with PUT requests and returns each
 * outcome as a Result. Both methods build the URL from that base plus a fixed path, send the body
 * and map client errors to app exceptions. An Unauthorized or iAmATeaPot status also calls the
 * shared token-drop callback.
 */
package ru.renrevia.data.fcm.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.BuildKonfig
import ru.renrevia.data.fcm.model.UpdateStatusBody
import ru.renrevia.data.fcm.model.UpdateTokenBody
import ru.renrevia.ktor.HandlerError
import ru.renrevia.ktor.bigBrotherBan
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import ru.renrevia.ktor.iAmATeaPot

class FcmDataSource(
    private val httpClient: HttpClient
) {
    /**
     * Runs on Dispatchers.Default. Success yields Result.success(Unit), and a failure leaves
     * through one of the return@withContext branches below.
     */
    suspend fun updateToken(body: UpdateTokenBody): Result<Unit> = withContext(Dispatchers.Default) {
        runCatching {
            httpClient.put {
                url {
                    url(BuildKonfig.fcmBaseUrl)
                    path("/UpstreamData/UpdateToken")
                }
                setBody(body)
            }.body<Unit>()
        }.onFailure {
            // Rethrown so that coroutine cancellation propagates instead of being reported as an
            // ordinary failure Result.
            if (it is CancellationException) throw it
            // Only a ClientRequestException carries a status here. Any other error gives null and
            // falls to the else branch, which returns it unchanged.
            when ((it as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, HttpStatusCode.iAmATeaPot -> {
                    // The callback is optional. If none is registered, only the
                    // AuthResponseException is returned.
                    HandlerError.navDropToken?.invoke()
                    return@withContext Result.failure(AuthResponseException())
                }

                HttpStatusCode.bigBrotherBan -> return@withContext Result.failure(BigBrotherBanException())
                else -> return@withContext Result.failure(it)
            }
        }
    }

    /**
     * Same flow and error mapping as updateToken. Only the path and the body type differ.
     */
    suspend fun updateStatus(body: UpdateStatusBody): Result<Unit> = withContext(Dispatchers.Default) {
        runCatching {
            httpClient.put {
                url {
                    url(BuildKonfig.fcmBaseUrl)
                    path("/UpstreamData/UpdateStatus")
                }
                setBody(body)
            }.body<Unit>()
        }.onFailure {
            if (it is CancellationException) throw it
            when ((it as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, HttpStatusCode.iAmATeaPot -> {
                    HandlerError.navDropToken?.invoke()
                    return@withContext Result.failure(AuthResponseException())
                }

                HttpStatusCode.bigBrotherBan -> return@withContext Result.failure(BigBrotherBanException())
                else -> return@withContext Result.failure(it)
            }
        }
    }
}
