/*
 * Caches the last loaded settings response in a state flow and reloads it from the data source on
 * demand. saveSettings only calls loadSettings, using its flag as the force argument. A true value
 * triggers a fetch, and false may return the cached copy.
 */
package ru.renrevia.data.core.repository.settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.renrevia.data.core.api.settings.SettingsDataSource
import ru.renrevia.data.core.model.profile.KtorSettingsResponse
import ru.renrevia.domain.settings.ISettingsRepository

class SettingsRepository(
    private val dataSource: SettingsDataSource
): ISettingsRepository {
    val settingsState: MutableStateFlow<KtorSettingsResponse?> = MutableStateFlow(null)

    override suspend fun saveSettings(inDemoMode: Boolean): KtorSettingsResponse? = loadSettings(inDemoMode)

    suspend fun loadSettings(force: Boolean): KtorSettingsResponse? {
        // The cached value is reused only when force is false and something was loaded before, so
        // a null cache always fetches.
        return if (force.not() && settingsState.value != null) {
            settingsState.value
        } else {
            // getOrNull turns a failed load into null, and that null replaces any earlier cached
            // settings, so the next unforced call fetches again.
            val response = dataSource.loadSettings().getOrNull()
            settingsState.update { response }
            settingsState.value
        }
    }
}
