package ru.renrevia.domain.settings

import ru.renrevia.data.core.model.profile.KtorSettingsResponse

interface ISettingsRepository {
    /**
     * The settings, loaded anew when [inDemoMode] is set or none are kept yet; null when the load fails.
     */
    suspend fun saveSettings(inDemoMode: Boolean): KtorSettingsResponse?
}
