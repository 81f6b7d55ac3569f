/*
 * Groups an order id, vits amount, code flag and an optional success callback.
 */
package ru.renrevia.domain.orders.models.receivedorder

class ReceivedOrderParamModel(
    val orderId: String,
    val vitsAmount: Int,
    val isCodeEntered: Boolean,
    val successCallback: (() -> Unit)?,
)
