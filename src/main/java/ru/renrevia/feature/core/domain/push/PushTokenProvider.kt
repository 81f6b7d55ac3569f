/*
 * Holds the current push token in a StateFlow and obtains one from ITokenRequester only when none
 * is held.
 */
package ru.renrevia.feature.core.domain.push

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PushTokenProvider(
    private val requester: ITokenRequester,
) : IPushTokenProvider {
    private val _token = MutableStateFlow<String?>(null)
    val token: StateFlow<String?> = _token.asStateFlow()
    override val tokenFlow: StateFlow<String?> get() = token

    override suspend fun fetchToken(): String? {
        // A held token is returned without asking the requester; a null result is not stored, so
        // the next call asks again.
        if (_token.value != null) return _token.value
        val newToken = requester.requestToken()
        if (newToken != null) _token.value = newToken
        return newToken
    }

    /**
     * Setting null clears the cache, so the next fetchToken requests a fresh token.
     */
    override fun setToken(token: String?) {
        _token.value = token
    }
}
