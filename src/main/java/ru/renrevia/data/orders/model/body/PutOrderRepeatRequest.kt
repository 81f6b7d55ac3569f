/*
 * Request body naming by id the order to repeat, sent as JSON.
 */
package ru.renrevia.data.orders.model.body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PutOrderRepeatRequest(
    @SerialName(value = "orderId")
    val orderId: String
)
