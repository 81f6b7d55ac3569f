/*
 * Immutable city details; only daysUntilDelivery is nullable, so it may be absent.
 */
package ru.renrevia.feature.confirmorder.domain.model

data class OrderCityInfo(
    val id: String,
    val prepositionalName: String,
    val autoDestCount: Int,
    val deliveryDate: String,
    val daysUntilDelivery: Int?
)
