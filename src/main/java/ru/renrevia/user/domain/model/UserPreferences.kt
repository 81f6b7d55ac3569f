/*
 * Holds the user's chosen city and auto-destination; either may be null.
 */
package ru.renrevia.user.domain.model

import ru.renrevia.city.domain.model.City
import ru.renrevia.screen.order.delivery.domain.model.AutoDestModel

data class UserPreferences(
    val selectedCity: City?,
    val selectedAutoDest: AutoDestModel?
)
