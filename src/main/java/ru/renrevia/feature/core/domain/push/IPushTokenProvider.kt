package ru.renrevia.feature.core.domain.push

import kotlinx.coroutines.flow.StateFlow

/**
 * tokenFlow observes the token; fetchToken may request one when none is held.
 */
interface IPushTokenProvider {
    val tokenFlow: StateFlow<String?>
    suspend fun fetchToken(): String?
    fun setToken(token: String?)
}
