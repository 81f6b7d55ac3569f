/*
 * Immutable state for an order-receiving screen; the defaults describe an empty, disabled form.
 */
package unnamed

data class ReceiveOrderViewState(
    val orderId: String = "",
    val receiveCode: String = "QO",
    val vitsAmount: Int = 0,
    val error: String = "",
    val plannedVitaminsCredited: String = "",
    val isBtnLoading: Boolean = false,
    val isBtnEnabled: Boolean = false
) {
    /**
     * Computed once per instance, so copy() recomputes it; zero or negative amounts give false.
     */
    val hasVitsAmount: Boolean = vitsAmount > 0
}
