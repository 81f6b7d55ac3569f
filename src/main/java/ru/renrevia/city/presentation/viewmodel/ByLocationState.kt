/*
 * Outcomes of finding a city from the device location: location not allowed, a found City, or an
 * error.
 */
package ru.renrevia.city.presentation.viewmodel

import ru.renrevia.city.domain.model.City

sealed class ByLocationState {
    object LocationNotAllowed: ByLocationState()
    class FoundCity(val city: City): ByLocationState()
    object Error: ByLocationState()
}
