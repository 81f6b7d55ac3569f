/*
 * Immutable cart screen snapshot whose list items are untyped and whose order button may be
 * absent.
 */
package ru.renrevia.domain.cart

data class CartViewState(
    val viewTypes: List<Any?>,
    val createOrderButton: CreateOrderButtonState?,
    val isShareButtonVisible: Boolean,
    val productCountStr: String?
)
