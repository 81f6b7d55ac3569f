/*
 * Data class screen state whose view type list defaults to empty.
 */
package ru.renrevia.domain.cart.confirmorder

data class ConfirmOrderViewState(
    val viewTypes: List<ConfirmOrderVT> = emptyList()
)
