package ru.renrevia.feature.maps.domain.model

/**
 * Two singleton events for the permission prompt: request permission, or close it.
 */
sealed class MapPermissionScreenEvent {

    data object RequestPermission : MapPermissionScreenEvent()
    data object Close : MapPermissionScreenEvent()
}
