/*
 * Inputs from the city selection screen, from query edits and city taps to location, permission,
 * settings, back and save requests.
 */
package ru.renrevia.domain.city.selectcity

sealed class SelectCityScreenEvent {
    class QueryChanged(val query: String) : SelectCityScreenEvent()
    /**
     * The city arrives as a string id, the same type as UserSelectedCityModel.id.
     */
    class OnCityClick(val id: String) : SelectCityScreenEvent()
    object FindCityByLocation : SelectCityScreenEvent()
    object RequestPermission : SelectCityScreenEvent()
    object OpenSettings : SelectCityScreenEvent()
    object OnBackClick : SelectCityScreenEvent()
    object SaveDefaultCity : SelectCityScreenEvent()
    object ClosePermissionDialog : SelectCityScreenEvent()
}
