/*
 * Immutable map screen state, replaced through the data class copy.
 */
package ru.renrevia.feature.maps.domain.model

import ru.renrevia.feature.autodestdetail.domain.model.AutoDestItem
import ru.renrevia.feature.autodestdetail.domain.model.PlaceMarkModel
import ru.renrevia.feature.core.domain.model.YandexSearchItem

/**
 * Every property has a default, so a bare constructor call gives empty lists, false flags and an
 * empty city name.
 */
data class MapScreenViewState(
    val isSaveAutoDestLoading: Boolean = false,
    val cityName: String = "",
    val cashless: Boolean = false,
    val isBackButtonVisible: Boolean = false,
    val selectedPoints: List<AutoDestItem> = emptyList(),
    val searchItems: List<YandexSearchItem> = emptyList(),
    val points: List<PlaceMarkModel> = emptyList(),
)
