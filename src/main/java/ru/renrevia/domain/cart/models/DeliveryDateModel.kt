/*
 * Holds a shipping time window as start and end strings.
 */
package ru.renrevia.domain.cart.models

class DeliveryDateModel(
    val shipTimeStart: String,
    val shipTimeEnd: String
)
