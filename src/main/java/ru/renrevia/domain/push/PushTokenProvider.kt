/*
 * Caches a push token in a StateFlow. getToken returns the cached value, or asks the
 * ITokenRequester and stores any non-null answer. Observers see every change, and updateToken
 * overwrites the value directly, including with null.
 */
package ru.renrevia.domain.push

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class PushTokenProvider(
    private val tokenRequester: ITokenRequester,
) : IPushTokenProvider {

    private val tokenState: MutableStateFlow<String?> = MutableStateFlow(null)

    val token = tokenState.asStateFlow()

    override suspend fun getToken(): String? {
        tokenState.value?.let { return it }
        val newToken = tokenRequester.requestToken()
        // A null result is not cached, so the next getToken call asks the requester again.
        if (newToken != null) {
            tokenState.value = newToken
        }
        return newToken
    }

    override fun observeToken(): StateFlow<String?> {
        return token
    }

    override fun updateToken(token: String?) {
        tokenState.value = token
    }
}
