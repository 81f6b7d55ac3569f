/*
 * Gives city details for ordering: prepositional name, auto-dest count, delivery date and a
 * nullable day count.
 */
package ru.renrevia.domain.cart.createorder

data class OrderCityInfo(
    val id: String,
    val prepositionalName: String,
    val autoDestCount: Int,
    val deliveryDate: String,
    val daysUntilDelivery: Int?
)
