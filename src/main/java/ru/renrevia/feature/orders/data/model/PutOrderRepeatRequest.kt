/*
 * Encodes as a JSON object with one required orderId string.
 */
package ru.renrevia.feature.orders.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PutOrderRepeatRequest(
    @SerialName("orderId") val orderId: String,
)
