/*
 * Holds the receive-order screen state, with flags in the body derived from the constructor
 * values.
 */
package ru.renrevia.domain.orders.models

data class ReceiveOrderViewState(
    val orderId: String = "",
    val receiveCode: String = "",
    val vitsAmount: Int = 0,
    val error: String = "",
    val isBtnLoading: Boolean = false,
    val isBtnEnabled: Boolean = false,
) {
    /**
     * Not a constructor field, so equals ignores it and copy recomputes it.
     */
    val isError: Boolean = error.isNotEmpty()
    val isVitsBonus: Boolean = vitsAmount > 0
    val isCodeEntered: Boolean = receiveCode.isNotEmpty()
}
