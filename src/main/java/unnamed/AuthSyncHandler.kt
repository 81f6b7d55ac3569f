/*
 * Copies auth data from HTTP response headers into the settings store, then reacts to the
 * response's error code and settings hash by dispatching events. handleResponse stores the token,
 * expiry and a first-seen "tst" value. It then passes the error code to handleAuthState and, if a
 * hash header is present, calls syncPreferencesHash. handleAuthState reads the token stored in the
 * previous step. isSessionValid and syncPreferencesHash both judge the session by whether the
 * loaded profile has a selected city.
 */
package unnamed

object AuthSyncHandler : ServiceLocatorComponent {
    val settingsStore: SettingsStore =
        ServiceLocatorComponent.koin().scopeRegistry.rootScope.get(SettingsStore::class, null, null)
    val remoteService: RemoteService =
        ServiceLocatorComponent.koin().scopeRegistry.rootScope.get(RemoteService::class, null, null)

    suspend fun isSessionValid(): Boolean {
        // The session counts as valid when the loaded profile has a selected city; the cast fails
        // if the registered RemoteService is another implementation.
        return (remoteService as RemoteServiceImpl).profileSource.loadProfile().selectedCity != null
    }

    suspend fun handleResponse(response: HttpResponse) {
        response.headers()["X-Shadowuser"]?.let { token ->
            settingsStore.put(PreferenceKey("auth_token"), token)
        }

        response.headers()["X-ACTUAL-EXP"]?.let { exp ->
            settingsStore.put(PreferenceKey("X-ACTUAL-EXP"), exp)
        }

        response.headers()["tst"]?.let { tst ->
            val existingTst: CharSequence = settingsStore.get(PreferenceKey("TST_KEY"), "")
            // Only the first non-empty "tst" is kept; later values are ignored while one is
            // stored.
            if (existingTst.isEmpty()) {
                settingsStore.put(PreferenceKey("TST_KEY"), tst)
            }
        }

        // This runs after "auth_token" is written, so a token from this same response is the one
        // decoded.
        handleAuthState(response.errorCode())

        response.headers()["x-user-settings-hash"]?.let { hash ->
            syncPreferencesHash(hash)
        }
    }

    suspend fun handleAuthState(errorCode: ErrorCode) {
        when (errorCode) {
            ErrorCode.SessionRevoked -> {
                DispatchersProvider.dispatch(SessionRevokedEvent)
            }

            ErrorCode.AccessRestricted, ErrorClassifier.teaPotStatus() -> {
                // The roles check only runs for a valid session. An empty token or a failed decode
                // leaves roles null, which dispatches MissingRolesEvent.
                if (!isSessionValid()) return

                val token: String = settingsStore.get(PreferenceKey("auth_token"), "")
                val user = ComposeUpdater.decodeToken(token)
                val roles = user?.roles

                if (roles == null || CollectionChecks.isEmptyList(roles)) {
                    DispatchersProvider.dispatch(MissingRolesEvent)
                }
            }
        }
    }

    suspend fun syncPreferencesHash(newHash: String?) {
        // A missing or non-numeric hash counts as 0, and the stored default of -1 makes the first
        // call differ. For example, "42" against the default -1 dispatches the event. The new hash
        // is saved before the comparison.
        val hashValue = newHash?.toIntOrNull() ?: 0
        val lastHash: Int = settingsStore.get(PreferenceKey("prefs_user_preferences_hash"), -1)
        settingsStore.put(PreferenceKey("prefs_user_preferences_hash"), hashValue)

        val profile = (remoteService as RemoteServiceImpl).profileSource.loadProfile()

        // The event fires even when the hash is unchanged if no city is selected.
        if (lastHash != hashValue || profile.selectedCity == null) {
            DispatchersProvider.dispatch(UserSettingsChangedEvent)
        }
    }
}
