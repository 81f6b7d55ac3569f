/*
 * Loads settings; the flag asks for a network update, and null may come back.
 */
package ru.renrevia.feature.settings.domain.repository

import ru.renrevia.feature.core.data.model.KtorSettingsResponse

interface ISettingsRepository {
    suspend fun loadSettings(withNetworkUpdate: Boolean): KtorSettingsResponse?
}
