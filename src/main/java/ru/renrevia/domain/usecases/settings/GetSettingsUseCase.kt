package ru.renrevia.domain.usecases.settings

import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.math.abs
import kotlin.time.Clock
import ru.renrevia.data.core.model.profile.KtorSettingsResponse
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.domain.settings.ISettingsRepository
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.settings.parammodel.SettingsParams

private const val SETTINGS_VERSION = "SETTINGS_KEY"

/**
 * Requests settings from the repository with a 1-hour cache TTL.
 *
 * 1. Check cache validity (< 1 hour since the last stored timestamp)
 * 2. Ask the repository for settings, forcing a refresh if the cache is stale or params.enabled is set
 * 3. If a refresh was forced → save the current timestamp to DataStore
 */
class GetSettingsUseCase(
    private val settingsRepository: ISettingsRepository,
    private val dataStore: IAppDataStore
) : UseCase<SettingsParams, Result<KtorSettingsResponse?>> {

    override suspend fun invoke(params: SettingsParams): Result<KtorSettingsResponse?> {

        // params.enabled forces a refresh even while the cache is still fresh.
        val shouldFetch = isSettingsExpired() || params.enabled
        val resultSourceType =
            settingsRepository.saveSettings(shouldFetch)
        // The timestamp is written only after saveSettings returns, and only when a refresh was
        // forced.
        if (shouldFetch) {
            dataStore.saveValue(
                longPreferencesKey(SETTINGS_VERSION),
                Clock.System.now().toEpochMilliseconds()
            )
        }

        // Always a success; anything thrown by saveSettings propagates as an exception.
        return Result.success(resultSourceType)
    }

    /**
     * 3_600_000 ms is 60 × 60 × 1000, one hour. A gap of exactly one hour already counts as
     * expired, and abs treats a stored time ahead of the clock like one behind it.
     */
    private suspend fun isSettingsExpired(): Boolean {
        // 1 hour in milliseconds
        return abs(
            Clock.System.now()
                .toEpochMilliseconds() - dataStore.getValue(longPreferencesKey(SETTINGS_VERSION), 0L)
        ) >= 3_600_000L
    }
}
