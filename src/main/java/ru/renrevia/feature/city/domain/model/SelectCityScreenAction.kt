/*
 * One-shot commands the view model sends to the city selection screen: dialogs, a warning, an
 * error, and a city found by location.
 */
package ru.renrevia.feature.city.domain.model

import ru.renrevia.feature.core.domain.model.CityModel

sealed class SelectCityScreenAction {
    object ShowSettingsDialog : SelectCityScreenAction()

    /**
     * A class rather than an object, so each instance is separate and compared by identity.
     */
    class ShowSelectCityWarning : SelectCityScreenAction()

    class ShowNotFoundCityError() : SelectCityScreenAction()

    object ShowPermissionDialog : SelectCityScreenAction()

    /**
     * Carries the city that the location lookup matched.
     */
    class ShowFoundCityByLocation(val city: CityModel) : SelectCityScreenAction()

    object ClosePermissionDialog : SelectCityScreenAction()
}
