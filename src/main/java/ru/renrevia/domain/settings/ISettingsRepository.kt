package ru.renrevia.domain.settings

interface ISettingsRepository {
    /**
     * Result type is Any?; callers must check or cast it.
     */
    suspend fun saveSettings(inDemoMode: Boolean): Any?
}
