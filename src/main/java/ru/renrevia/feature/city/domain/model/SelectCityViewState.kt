/*
 * Snapshot of the city selection screen, holding the search query, list rows, three loading flags
 * and the chosen city.
 */
package ru.renrevia.feature.city.domain.model

data class SelectCityViewState(
    val isLoading: Boolean,
    val query: String? = null,
    val cityItems: List<SelectCityItem>,
    val isBtnByLocationLoading: Boolean,
    val isUpdateCityLoading: Boolean,
    val userCity: UserSelectedCityModel?,
)
