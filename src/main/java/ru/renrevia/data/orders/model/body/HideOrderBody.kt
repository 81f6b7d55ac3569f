/*
 * Request body naming the order to hide by its id.
 */
package ru.renrevia.data.orders.model.body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HideOrderBody(
    @SerialName("orderId")
    val orderId: String,
)
