/*
 * Pairs a discount value with an optional percent, which may be null.
 */
package ru.renrevia.screen.cart.data.model

data class DiscountInfoApiEntity(val percent: Int?, val value: Float)
