/*
 * Bundles the order id, vits amount, planned-credit text and an optional, nullable success
 * callback for receiving an order.
 */
package ru.renrevia.domain.orders.models.receiveorder

class ReceiveOrderParamModel(
    val orderId: String,
    val vitsAmount: Int,
    val plannedVitaminsCredited: String,
    val successCallback: (() -> Unit)?,
)
