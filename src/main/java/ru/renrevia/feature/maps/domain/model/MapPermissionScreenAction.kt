package ru.renrevia.feature.maps.domain.model

/**
 * Sealed action type whose body declares no subtypes.
 */
sealed class MapPermissionScreenAction {
}
