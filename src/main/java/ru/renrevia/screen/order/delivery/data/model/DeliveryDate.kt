/*
 * Serializable holder of a nullable ship-time window and deadline.
 */
package ru.renrevia.screen.order.delivery.data.model

import java.io.Serializable

data class DeliveryDate(
    val shipTimeStart: String?,
    val shipTimeEnd: String?,
    val deadline: String?
) : Serializable {
}
