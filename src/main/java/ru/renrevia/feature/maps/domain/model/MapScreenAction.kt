/*
 * Commands for the map screen, covering dialogs, search mode, camera moves, zoom steps and
 * redrawing points by the cashless flag.
 */
package ru.renrevia.feature.maps.domain.model

import ru.renrevia.utils.maps.Point

sealed interface MapScreenAction {

    /**
     * The actions without parameters are plain classes rather than objects, so each emitted
     * instance is distinct and equals only itself.
     */
    class CloseAllPermissionDialogs : MapScreenAction
    class ClosePermissionDialog : MapScreenAction
    class ClosePointDetailDialog : MapScreenAction
    class CloseSettingsDialog : MapScreenAction
    class ShowPermissionDialog : MapScreenAction
    class ShowSettingsDialog : MapScreenAction

    class OpenPointDetailDialog : MapScreenAction

    class ShowSearchState : MapScreenAction
    class HideSearchState : MapScreenAction

    /**
     * This carries both the target point and the zoom level to apply.
     */
    class MoveToPoint(val point: Point, val zoom: Float) : MapScreenAction
    class MoveToUserLocationPoint(val userLocationPoint: Point) : MapScreenAction

    class RedrawCashlessPoint(val cashless: Boolean) : MapScreenAction
    class ZoomPlus : MapScreenAction
    class ZoomMinus : MapScreenAction
}
