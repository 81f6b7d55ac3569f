/*
 * Enumerates the inputs the map screen reports: search text, point selection and saving, the
 * cashless toggle, the last visible region, resume, location lookup, zoom, back navigation, and
 * settings and permission requests.
 */
package ru.renrevia.domain.maps.models

import ru.renrevia.utils.maps.BoundingPointBox

sealed class MapScreenEvent {
    class SetSearchText(val text: String) : MapScreenEvent()
    class SelectPoint(val id: String) : MapScreenEvent()

    /**
     * Only this type and the data objects get generated equals and toString. The other subclasses
     * here compare by identity.
     */
    data class OpenPharmacyDetailScreen(
        val id: String
    ) : MapScreenEvent()

    class SaveAutoDest(val id: String) : MapScreenEvent()

    class SetCashless(val checked: Boolean) : MapScreenEvent()
    class SetLastShowRegion(val boundingBox: BoundingPointBox) : MapScreenEvent()

    data object ClosePointDetailDialog : MapScreenEvent()
    data object ClosePermissionDialog : MapScreenEvent()
    data object ShowSearchState : MapScreenEvent()
    data object OnResume : MapScreenEvent()
    data object FindLocation : MapScreenEvent()
    data object UnselectPointPoint : MapScreenEvent()
    data object ZoomPlus : MapScreenEvent()
    data object ZoomMinus : MapScreenEvent()
    data object OnBackClick : MapScreenEvent()

    data object OpenSettings : MapScreenEvent()
    data object CloseOpenSettingsDialog : MapScreenEvent()
    data object RequestPermission : MapScreenEvent()
}
