/*
 * Value holder for one order's number and sum, both kept as text.
 */
package ru.renrevia.domain.orders

data class ReviewOrderInfo(
    val orderNumber: String,
    val orderSum: String
)
