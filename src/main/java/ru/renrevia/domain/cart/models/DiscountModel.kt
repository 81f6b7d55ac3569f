/*
 * Holds a discount's description and sum, both strings that default to empty.
 */
package ru.renrevia.domain.cart.models

data class DiscountModel(
    val description: String = "",
    val sum: String = "",
)
