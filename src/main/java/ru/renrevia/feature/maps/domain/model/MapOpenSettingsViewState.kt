package ru.renrevia.feature.maps.domain.model

/**
 * Class with no properties, so every instance carries no data.
 */
class MapOpenSettingsViewState
