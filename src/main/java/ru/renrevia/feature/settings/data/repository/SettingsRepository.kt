/*
 * Keeps the last settings response in memory and returns it through the settings domain interface.
 * It fetches from the data source only when nothing is cached or a reload is forced. Mobile app
 * settings are passed straight through without caching.
 */
package ru.renrevia.feature.settings.data.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.renrevia.feature.core.data.model.KtorSettingsResponse
import ru.renrevia.feature.settings.data.datasource.SettingsDataSource
import ru.renrevia.feature.settings.domain.model.MobileAppSettingsModel
import ru.renrevia.feature.settings.domain.repository.ISettingsRepository

class SettingsRepository(
    private val settingsDataSource: SettingsDataSource
) : ISettingsRepository {
    /**
     * Starts as null. It holds whatever the latest fetch produced, including null after a failed
     * fetch.
     */
    private val settings = MutableStateFlow<KtorSettingsResponse?>(null)

    override suspend fun loadSettings(forceReload: Boolean): KtorSettingsResponse? {
        if (forceReload || settings.value == null) {
            // A failed load becomes null and replaces any cached value. The next call will then
            // fetch again even without forceReload.
            val response = settingsDataSource.loadSettings().getOrNull()
            settings.update { response }
        }
        return settings.value
    }

    suspend fun getMobileAppSettings(): Result<MobileAppSettingsModel> {
        return this.settingsDataSource.getMobileAppSettings()
    }
}
