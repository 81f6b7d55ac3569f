/*
 * State for picking a vitamin discount percent from a list, plus a button loading flag.
 */
package ru.renrevia.domain.cart.selectvitamins

data class SelectVitaminsViewState(
    val selectedVitaminPercent: Int,
    val vitaminsPercentsList: List<Int>,
    val isButtonLoading: Boolean
)
