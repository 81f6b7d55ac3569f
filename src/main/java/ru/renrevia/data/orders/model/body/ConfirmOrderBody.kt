/*
 * Request body confirming an order by id, with a confirmation code that defaults to null.
 */
package ru.renrevia.data.orders.model.body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmOrderBody(
    @SerialName("orderId")
    val orderId: String,
    @SerialName("confirmCode")
    val confirmCode: String? = null,
)
