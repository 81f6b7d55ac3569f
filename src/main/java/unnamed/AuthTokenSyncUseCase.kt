/*
 * Fetches an auth token. When the call succeeds with a non-null token, it saves the token under
 * "auth_token", refreshes the session and resolves push settings. Every path returns the original
 * API result unchanged.
 */
package unnamed

internal class AuthTokenSyncUseCase(
    private val authApi: AuthApi,
    private val tokenStorage: PreferenceStore,
    private val sessionStore: SessionStore,
    private val tokenSaver: PushRegistrationUseCase,
) : SettingsGate {

    suspend fun fetchAuthToken(request: AuthTokenRequest): Result<Any?> {
        val result = authApi.fetchToken(request.identifier(), request.secret())
        if (result.isFailure) {
            return result
        }
        val resultOk = result.getOrThrow() as TokenResponse

        val authToken = resultOk.token
            ?: return result
        tokenStorage.save(StringWrapper("auth_token"), authToken)
        sessionStore.update()
        val sso = PushToken(request.identifier(), 0)
        tokenSaver.resolvePushSettings(sso)
        return result

    }
}
