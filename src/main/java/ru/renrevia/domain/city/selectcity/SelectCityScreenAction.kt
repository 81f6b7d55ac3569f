/*
 * One-off commands for the city selection screen: show a city found by location, open or close
 * dialogs, or show a warning or not-found error.
 */
package ru.renrevia.domain.city.selectcity

import ru.renrevia.domain.core.models.CityModel

sealed class SelectCityScreenAction {
    class ShowFoundCityByLocation(val city: CityModel) : SelectCityScreenAction()
    object ShowPermissionDialog : SelectCityScreenAction()
    /**
     * Field-less plain class, so no two instances are equal under ==; match it with is.
     */
    class ShowSelectCityWarning : SelectCityScreenAction()
    class ShowNotFoundCityError : SelectCityScreenAction()
    class ShowSettingsDialog : SelectCityScreenAction()
    object ClosePermissionDialog : SelectCityScreenAction()
}
