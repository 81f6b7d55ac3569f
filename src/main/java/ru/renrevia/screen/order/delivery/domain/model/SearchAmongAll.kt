/*
 * Pairs a total count with a list of Pharmacy results.
 */
package ru.renrevia.screen.order.delivery.domain.model

data class SearchAmongAll(
    val total: Int,
    val pharmacies: List<Pharmacy>
)
