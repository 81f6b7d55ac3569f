/*
 * Data class pairing a user name with its list of order entries.
 */
package ru.renrevia.domain.orders

data class ReviewModel(
    val userName: String,
    val orders: List<ReviewOrderInfo>
)
