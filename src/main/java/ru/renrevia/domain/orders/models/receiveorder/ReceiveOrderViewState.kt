package ru.renrevia.domain.orders.models.receiveorder

data class ReceiveOrderViewState(
    val orderId: String = "",   //Number of received order
    val receiveCode: String = "QO",
    val vitsAmount: Int = 0,    // if 0, then vits are not credited. number of vits to be added to account
    val error: String = "",
    val plannedVitaminsCredited: String = "",
    val isBtnLoading: Boolean = false,
    val isBtnEnabled: Boolean = false,
) {
    /**
     * Computed once in the constructor and again by copy(), so vitsAmount = 5 gives isVitsBonus
     * true.
     */
    val isError: Boolean = error.isNotEmpty()
    val isVitsBonus: Boolean = vitsAmount > 0

    val hasPlannedVitaminsCredited: Boolean
        get() = plannedVitaminsCredited.isNotEmpty()
}
