/*
 * Ends a user session. It first sends the current push token to the push API, then removes four
 * stored preference keys, clears session data on the background dispatcher, broadcasts
 * SessionClearedEvent and resets navigation.
 */
package unnamed

class ClearSessionUseCase(
    val api: PushApi,
    val tokenStore: TokenSupplier,
    val cleaner: SessionCleaner,
    val prefs: PreferenceStore,
    val navigator: Navigator
) : SettingsGate {

    suspend fun syncAuthToken() {
        // A missing token becomes an empty string, so the request is still sent.
        val request = PushTokenRequest(token = tokenStore.fetchToken().orEmpty())
        api.registerPushToken(request)
    }

    suspend fun invoke() {
        // If this call throws, no preferences are removed and none of the later steps run.
        syncAuthToken()
        prefs.remove(StringWrapper("auth_token"))
        prefs.remove(StringWrapper("prefs_show_single_search_result_alert"))
        prefs.remove(StringWrapper("prefs_auto_dest_rated_day"))
        prefs.remove(StringWrapper("prefs_user_preferences_hash"))
        ComposeModifiers.withContext(CoroutineDispatchers.background) { cleaner.clear() }
        AppEvents.send(SessionClearedEvent)
        navigator.reset()
    }
}
