package ru.renrevia.feature.maps.domain.model

/**
 * Two singleton events for the settings prompt: open settings, or close it.
 */
sealed class MapOpenSettingsScreenEvent {
    data object OpenSettings : MapOpenSettingsScreenEvent()
    data object Close : MapOpenSettingsScreenEvent()
}
