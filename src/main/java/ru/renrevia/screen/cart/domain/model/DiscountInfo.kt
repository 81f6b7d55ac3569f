/*
 * One discount entry: a nullable integer percent and a float value.
 */
package ru.renrevia.screen.cart.domain.model

data class DiscountInfo(
    val percent: Int?,
    val value: Float
)
