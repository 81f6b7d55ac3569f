package ru.renrevia.feature.maps.domain.model

import ru.renrevia.utils.maps.BoundingPointBox

internal sealed class MapScreenEvent {
    /**
     * A data class, so two events with the same id compare equal.
     */
    internal data class OpenPharmacyDetailScreen(val id: String) : MapScreenEvent()
    internal data object ClosePointDetailDialog : MapScreenEvent()
    internal data object OnResume : MapScreenEvent()
    internal data object FindLocation : MapScreenEvent()
    internal data object ShowSearchState : MapScreenEvent()
    internal data object OnBackClick : MapScreenEvent()
    internal data object ZoomPlus : MapScreenEvent()
    internal data object ZoomMinus : MapScreenEvent()
    /**
     * Plain classes compare by reference, so identical payloads still differ; a null pointId must
     * be handled.
     */
    internal class SelectPoint(val pointId: String?) : MapScreenEvent()
    internal class SetSearchText(val searchText: String) : MapScreenEvent()
    internal class SetCashless(val cashless: Boolean) : MapScreenEvent()
    internal class SetLastShowRegion(
        val lastShowRegion: BoundingPointBox?
    ) : MapScreenEvent()

    internal data object UnselectPointPoint : MapScreenEvent()
    /**
     * The id is nullable, so a handler must cover saving with no id.
     */
    internal class SaveAutoDest(val autoDestId: String?) : MapScreenEvent()
}
