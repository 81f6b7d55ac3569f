package ru.renrevia.feature.maps.domain.model

/**
 * Every field has a default, so the no-argument constructor gives empty lists and all flags false.
 */
internal data class MapScreenViewState(
    val isSaveAutoDestLoading: Boolean = false,
    val cityName: String = "",
    val cashless: Boolean = false,
    val isBackButtonVisible: Boolean = false,
    val selectedPoints: List<Point.SelectedPoint> = emptyList(),
    val searchItems: List<SearchItem> = emptyList(),
    val points: List<Point> = emptyList(),
)
