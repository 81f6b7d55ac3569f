/*
 * Loads settings, asking the repository for a network update when an hour has passed since the
 * last one or when the caller forces it. It records the time of each such update in the data
 * store.
 */
package ru.renrevia.feature.settings.domain.usecase

import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.math.abs
import kotlin.time.Clock
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.feature.core.data.model.KtorSettingsResponse
import ru.renrevia.feature.core.domain.usecase.UseCase
import ru.renrevia.feature.settings.domain.repository.ISettingsRepository

// Settings older than this are reloaded from the network
private const val ONE_HOUR_MS = 3_600_000L

class GetSettingsUseCase(
    private val settingsRepository: ISettingsRepository,
    private val dataStore: IAppDataStore
) : UseCase<SettingsParams, Result<KtorSettingsResponse?>> {
    override suspend fun invoke(params: SettingsParams): Result<KtorSettingsResponse?> {
        val getFromNetwork = isSettingsExpired() || params.forceRefresh

        val settings = settingsRepository.loadSettings(getFromNetwork)
        if (getFromNetwork) {
            val currentTimeStamp = Clock.System.now().toEpochMilliseconds()
            // The time is stored under SETTINGS_KEY, which isSettingsExpired reads back on the
            // next call. It is saved only after loadSettings returns.
            dataStore.saveValue(longPreferencesKey("SETTINGS_KEY"), currentTimeStamp)
        }

        return Result.success(settings)
    }

    private suspend fun isSettingsExpired(): Boolean {
        val lastTime = dataStore.getValue(longPreferencesKey("SETTINGS_KEY"), 0L)
        // With no stored time, the default 0 makes the gap huge, so the first call goes to the
        // network. Because of abs, a saved time more than an hour in the future also counts as
        // expired.
        return abs(Clock.System.now().toEpochMilliseconds() - lastTime) >= ONE_HOUR_MS
    }
}
