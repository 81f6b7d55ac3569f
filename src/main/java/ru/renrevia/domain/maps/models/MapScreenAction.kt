/*
 * Enumerates commands for the map screen: camera moves, zoom steps, showing or hiding search,
 * redrawing points for the cashless filter, and opening or closing the settings, point-detail and
 * permission dialogs.
 */
package ru.renrevia.domain.maps.models

import ru.renrevia.utils.maps.Point

sealed interface MapScreenAction {
    /**
     * zoom falls back to 9.5f when only a point is given.
     */
    class MoveToPoint(val point: Point, val zoom: Float = 9.5f) : MapScreenAction
    class MoveToUserLocationPoint(val point: Point) : MapScreenAction
    class HideSearchState : MapScreenAction
    class ShowSearchState : MapScreenAction
    class ZoomPlus : MapScreenAction
    class ZoomMinus : MapScreenAction
    class RedrawCashlessPoint(val checked: Boolean) : MapScreenAction
    class ShowSettingsDialog : MapScreenAction
    object CloseSettingsDialog : MapScreenAction
    object OpenPointDetailDialog : MapScreenAction
    object ClosePointDetailDialog : MapScreenAction
    object ShowPermissionDialog : MapScreenAction
    object ClosePermissionDialog : MapScreenAction
    object CloseAllPermissionDialogs : MapScreenAction
}
