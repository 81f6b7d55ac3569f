package ru.renrevia.feature.core.domain.push

import kotlinx.coroutines.flow.StateFlow

/**
 * getTokenFlow observes the token; fetchToken may request one when none is held.
 */
interface IPushTokenProvider {
    fun getTokenFlow(): StateFlow<String?>
    suspend fun fetchToken(): String?
    fun setToken(token: String?)
}
