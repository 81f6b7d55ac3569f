/*
 * City selection state that starts out loading, with no query and no user city, so only cityItems
 * must be passed.
 */
package ru.renrevia.domain.city.selectcity

data class SelectCityViewState(
    val isLoading: Boolean = true,
    val query: String?=null,
    val cityItems: List<SelectCityItem>,
    val isBtnByLocationLoading: Boolean = false,
    val isUpdateCityLoading: Boolean = false,
    val userCity: UserSelectedCityModel?=null
)
