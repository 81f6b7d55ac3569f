/*
 * Events sent from the map screen, mixing singleton data objects with classes that carry ids,
 * search text, the cashless flag or the visible region.
 */
package ru.renrevia.feature.maps.domain.model

import ru.renrevia.utils.maps.BoundingPointBox

sealed class MapScreenEvent {
    data class OpenPharmacyDetailScreen(val id: String) : MapScreenEvent()
    data object ClosePointDetailDialog : MapScreenEvent()
    data object OnResume : MapScreenEvent()
    data object FindLocation : MapScreenEvent()
    data object ShowSearchState : MapScreenEvent()
    data object OnBackClick : MapScreenEvent()
    data object ZoomPlus : MapScreenEvent()
    data object ZoomMinus : MapScreenEvent()
    /**
     * pointId may be null, and as a plain class two SelectPoint events with the same id are not
     * equal.
     */
    class SelectPoint(val pointId: String?) : MapScreenEvent()
    class SetSearchText(val searchText: String) : MapScreenEvent()
    class SetCashless(val cashless: Boolean) : MapScreenEvent()
    /**
     * A null region is allowed here.
     */
    class SetLastShowRegion(
        val lastShowRegion: BoundingPointBox?
    ) : MapScreenEvent()

    data object UnselectPointPoint : MapScreenEvent()
    /**
     * autoDestId is nullable as well.
     */
    class SaveAutoDest(val autoDestId: String?) : MapScreenEvent()
}
