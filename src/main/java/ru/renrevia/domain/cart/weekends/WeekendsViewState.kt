/*
 * Holds the weekends screen's loading flag and the weekend entries it lists.
 */
package ru.renrevia.domain.cart.weekends

import ru.renrevia.domain.core.models.WeekendModel

data class WeekendsViewState(
    val isLoading : Boolean,
    val weekends : List<WeekendModel>
)
