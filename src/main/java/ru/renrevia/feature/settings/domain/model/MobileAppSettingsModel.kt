package ru.renrevia.feature.settings.domain.model

/**
 * Both flags lack defaults, so every construction must pass them explicitly.
 */
data class MobileAppSettingsModel(
    val eContentaEnabled: Boolean,
    val flocktoryEnabled: Boolean,
)
