/*
 * Serializable request body with an order id and an optional confirmation code that defaults to
 * null.
 */
package ru.renrevia.feature.orders.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmOrderBody(
    val orderId: String,
    val confirmCode: String? = null,
)
