package ru.renrevia.feature.maps.domain.model

/**
 * The base is public but both cases are internal, so other modules cannot create or match them.
 */
sealed class MapOpenSettingsScreenEvent {
    internal data object OpenSettings : MapOpenSettingsScreenEvent()
    internal data object Close : MapOpenSettingsScreenEvent()
}
