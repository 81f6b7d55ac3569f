/*
 * Contract for a push token that can be fetched, observed or replaced.
 */
package ru.renrevia.domain.push

import kotlinx.coroutines.flow.StateFlow

interface IPushTokenProvider {
    suspend fun getToken(): String?

    fun observeToken(): StateFlow<String?>

    fun updateToken(token: String?)
}
