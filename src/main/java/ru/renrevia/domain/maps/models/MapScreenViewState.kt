/*
 * Holds the immutable map screen state; every field has a default, so MapScreenViewState() is an
 * empty, idle screen and updates go through copy.
 */
package ru.renrevia.domain.maps.models

import ru.renrevia.domain.core.models.search.YandexSearchItem

data class MapScreenViewState(
    val isSaveAutoDestLoading: Boolean = false,
    val cityName: String = "",
    val cashless: Boolean = false,
    val isBackButtonVisible: Boolean = false,
    val selectedPoints: List<AutoDestItem> = listOf(),
    val searchItems: List<YandexSearchItem> = listOf(),
    val points: List<PlaceMarkModel> = listOf(),
)
