/*
 * Form state for receiving an order: the typed code, the error text and the button flags.
 */
package ru.renrevia.feature.ordersreceiveorder.domain.model

data class ReceiveOrderViewState(
    val orderId: String,
    val receiveCode: String,
    val vitsAmount: Int,
    val error: String,
    val plannedVitaminsCredited: String,
    val isBtnLoading: Boolean,
    val isBtnEnabled: Boolean,
) {
    /**
     * This value is computed in the constructor, so copy() recomputes it, and zero or a negative
     * amount gives false.
     */
    val hasVitsAmount: Boolean = vitsAmount > 0
}
