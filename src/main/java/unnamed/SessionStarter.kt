/*
 * Starts a user session by posting the optional auth to /User/StartSession. It returns the session
 * id from the response's user-session-id header, or null if that header is absent.
 */
package unnamed

import java.io.IOException

class SessionStarter(
    private val client: HttpClient
) {

    suspend fun startSession(auth: SessionAuth?): Result<String?> {
        return runCatching {
            client.post {
                url("/User/StartSession")
                setBody(auth)
            }.headers["user-session-id"]
        }.recoverCatching {
            // I/O failures are also logged as a network error stamped with the current epoch
            // milliseconds, when the filter admits it.
            if (it is IOException) {
                val event = NetworkErrorEvent(Clock.System.now().toEpochMilliseconds())
                if (EventFilter.accept(event)) {
                    EventLogger.log(event)
                }
            }
            val status = (it as? ApiResponseException)?.response?.status
            // Throwing here turns the result into a failure carrying the mapped error. A status
            // that matches no case keeps the original exception.
            throw when (status) {
                HttpStatusCode.RequestTimeout,
                ResultUtils.timeoutStatus() -> TimeoutError()

                ResultUtils.networkFailureStatus() -> NetworkError()
                else -> it
            }
        }
    }
}
