package ru.renrevia.feature.maps.domain.model

import ru.renrevia.utils.maps.Point

internal sealed interface MapScreenAction {

    /**
     * Plain classes rather than objects, so two instances of the same action never compare equal,
     * and a repeat is not dropped by an equality check.
     */
    internal class CloseAllPermissionDialogs : MapScreenAction
    internal class ClosePermissionDialog : MapScreenAction
    internal class ClosePointDetailDialog : MapScreenAction
    internal class CloseSettingsDialog : MapScreenAction
    internal class ShowPermissionDialog : MapScreenAction
    internal class ShowSettingsDialog : MapScreenAction

    internal class OpenPointDetailDialog : MapScreenAction

    internal class ShowSearchState : MapScreenAction
    internal class HideSearchState : MapScreenAction

    internal class MoveToPoint(val point: Point, val zoom: Float) : MapScreenAction
    /**
     * Nullable, so handlers must cover the case with no point.
     */
    internal class MoveToUserLocationPoint(val userLocationPoint: Point?) : MapScreenAction

    internal class RedrawCashlessPoint(val cashless: Boolean) : MapScreenAction
    internal class ZoomPlus : MapScreenAction
    internal class ZoomMinus : MapScreenAction
}
