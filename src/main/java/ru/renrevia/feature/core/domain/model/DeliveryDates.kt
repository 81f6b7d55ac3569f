/*
 * Holds a delivery slot's shipping start, end and deadline as strings.
 */
package ru.renrevia.feature.core.domain.model

data class DeliveryDates(
    val shipTimeStart: String,
    val shipTimeEnd: String,
    val deadline: String,
)
