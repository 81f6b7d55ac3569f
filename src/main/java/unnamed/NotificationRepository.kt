/*
 * Fetches and updates notifications over HttpClient, wrapping each request in runCatching and
 * passing its Result through mapError. mapError first logs IOException failures when
 * ErrorReporter.showError returns true, then turns matching ApiException codes into
 * NoConnectionError or EmptyResult and rethrows every other error unchanged.
 */
package unnamed

import java.io.IOException

class NotificationRepository(val client: HttpClient) {

    suspend fun fetchNotifications(): Result<List<UserNotificationResponse>> = runCatching {
        val response = client.get("/Notification/List")
        response.body<List<UserNotificationResponse>>()
    }.mapError()


    /**
     * A null request is still passed to setBody.
     */
    suspend fun postNotificationSettings(request: NotificationSettings?): Result<Unit> = runCatching {
        val response = client.put("/Notification") {
            setBody(request)
        }
        response.body<Unit>()
    }.mapError()

    // Reports I/O failures and maps known response statuses to dedicated errors.
    private fun <T : Any> Result<T>.mapError(): Result<T> {
        return onFailure { error ->
            if (error is IOException) {
                val event = ErrorEvent(Clock.now().millis())
                if (ErrorReporter.showError(event)) {
                    logErrorEvent(event)
                }
            }
        }
            .recoverCatching { error ->
                if (error is ApiException) {
                    // Codes matching no branch rethrow the original ApiException.
                    when (error.response?.errorCode()) {
                        ErrorCode.NoConnection, teaPotStatus() -> throw NoConnectionError()
                        bigBrotherBanStatus() -> throw EmptyResult()
                        else -> throw error
                    }
                } else throw error
            }
    }
}
