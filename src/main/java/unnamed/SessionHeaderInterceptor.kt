/*
 * Adds session, auth and device headers to every outgoing request before passing it down the
 * chain. Values come from SessionProvider and from a PreferenceStore resolved from Koin when the
 * object is first used.
 */
package unnamed

object SessionHeaderInterceptor : Interceptor {
    private val secureStorage: PreferenceStore = getKoin().get()
    private val sessionFreePaths = listOf("/User/StartSession")

    suspend fun intercept(
        chain: Chain,
        request: RequestBuilder,
    ): HttpResponse{
        // Paths listed in sessionFreePaths take the current token as is, while all others await
        // refreshSession first.
        val sessionId = if (request.url.path() in sessionFreePaths) {
            SessionProvider.tokenRef.value
            } else {
            SessionProvider.refreshSession()
        }
        val utmMarks = SessionProvider.sessionRef.value
        request.header("user-session-id", sessionId)
        if (utmMarks != null) request.header("Utm-marks", utmMarks)

        val authToken = secureStorage.read(PreferenceKey("auth_token"), "")

        // With no stored auth token, the stored session_uid is sent instead, or a freshly
        // generated random id on every call when none is stored.
        if (authToken.isNotEmpty()) {
            request.header("Authorization", "Bearer $authToken")
        } else {
            val defaultSessionId = "${UniqueId.random()}"
            val sessionIdSe = secureStorage.read(PreferenceKey("session_uid"), defaultSessionId)
            request.header("X-SESSION-ID", sessionIdSe)
        }

        // Both device headers are sent only when their stored values are non-empty.
        val device = secureStorage.read(PreferenceKey("TST_KEY"), "")
        if (device.isNotEmpty()) {
            request.header("X-DREG-TST", device)
        }

        val deviceSe = secureStorage.read(PreferenceKey("X-ACTUAL-EXP"), "")
        if (deviceSe.isNotEmpty()) {
            request.header("X-ACTIVE-EXP", deviceSe)
        }

        return chain.proceed(request)
    }
}
