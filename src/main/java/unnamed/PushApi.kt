/*
 * Sends PATCH, GET and PUT requests through the shared HttpClient, and wraps each in safeApiCall
 * so callers get a Result instead of exceptions. safeApiCall rethrows cancellation, passes
 * IOExceptions to the error reporter with a timestamp, and turns chosen response statuses into
 * dedicated failure types.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import unnamed.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import kotlinx.datetime.Clock
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class PushApi(
    private val httpClient: HttpClient,
    private val settings: ApiSettings
) {
    suspend fun registerPushToken(
        registerTokenRequest: PushTokenRequest
    ): Result<Unit> = safeApiCall {
        httpClient.patch {
            method = HttpMethod.Patch
            url {
                // takeFrom replaces the whole URL with the base address and adds no path, so the
                // request goes to the server root.
                takeFrom("https://notifier.example")
            }
            setBody(registerTokenRequest)
        }.body<Unit>()
    }

    suspend fun getPushChannels(): Result<List<KtorPushChannel>> = safeApiCall {
        httpClient.get {
            url("https://notifier.example")
            // Setting the encoded path after url(...) sets the path to /PushChannels on the same
            // host.
            url.encodedPath = "/PushChannels"
        }.body<List<KtorPushChannel>>()
    }

    suspend fun updatePushSettings(
        subscriptionRequest: ChannelSubscriptionRequest
    ): Result<Unit> = safeApiCall {
        httpClient.put {
            method = HttpMethod.Put
            url {
                takeFrom("https://notifier.example")
            }
            setBody(subscriptionRequest)
        }.body<Unit>()
    }

    suspend fun deleteDevice(
        deviceRequest: DeviceRequest
    ): Result<Unit> = safeApiCall {
        // All three PUT calls use the same root URL, so only the body type tells them apart.
        httpClient.put {
            method = HttpMethod.Put
            url {
                takeFrom("https://notifier.example")
            }
            setBody(deviceRequest)
        }.body<Unit>()
    }

    suspend fun sendPushAck(
        ackRequest: PushAckRequest
    ): Result<Unit> = safeApiCall {
        httpClient.put {
            method = HttpMethod.Put
            url {
                takeFrom("https://notifier.example")
            }
            setBody(ackRequest)
        }.body<Unit>()
    }

    // Runs the request and maps known HTTP failures to app-specific errors
    private inline fun <T> safeApiCall(block: () -> T): Result<T> = try {
        // Being inline lets the lambda make suspending HTTP calls; any throwable it raises, other
        // than cancellation, becomes a failure Result instead of propagating.
        Result.success(block())
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine still stops; otherwise it would be returned as
        // an ordinary failure.
        if (e is CancellationException) throw e
        if (e is IOException) {
            // The error event is stamped in epoch milliseconds and sent to BugSnagClient only when
            // ErrorReporter.showError returns true; the IOException then goes on to the status
            // mapping below.
            Clock.System.now().toEpochMilliseconds().run {
                ErrorEvent(this).also { error ->
                    if (ErrorReporter.showError(error)) {
                        BugSnagClient.report(error)
                    }
                }
            }
        }

        // Any throwable other than ApiException gives a null status here.
        val status = (e as? ApiException)?.response?.status
        if (status == HttpStatusCode.h || status == ErrorCode.NO_CONNECTION) {
            Result.failure(NoConnectionError())
        } else if (status == ErrorCode.BIG_BROTHER_BAN) {
            Result.failure(EmptyResult())
        } else {
            Result.failure(e)
        }
    }
}
