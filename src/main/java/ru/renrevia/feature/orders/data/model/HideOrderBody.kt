/*
 * Serializable request body that carries only the id of an order.
 */
package ru.renrevia.feature.orders.data.model

import kotlinx.serialization.Serializable

@Serializable
class HideOrderBody(
    val orderId: String,
)
