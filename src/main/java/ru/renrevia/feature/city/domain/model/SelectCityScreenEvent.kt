/*
 * UI inputs the city selection view model handles, covering search, location lookup, choosing and
 * saving a city, permissions and navigation.
 */
package ru.renrevia.feature.city.domain.model

sealed class SelectCityScreenEvent {
    class QueryChanged(val query: String) : SelectCityScreenEvent()

    object FindCityByLocation : SelectCityScreenEvent()

    /**
     * Identifies the tapped city by name, not by id.
     */
    class OnCityClick(val cityName: String) : SelectCityScreenEvent()

    object SaveDefaultCity : SelectCityScreenEvent()

    object OnBackClick : SelectCityScreenEvent()

    object RequestPermission : SelectCityScreenEvent()

    object ClosePermissionDialog : SelectCityScreenEvent()

    object OpenSettings : SelectCityScreenEvent()
}
