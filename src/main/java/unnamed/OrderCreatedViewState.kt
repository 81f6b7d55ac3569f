/*
 * Immutable state for the order-created screen; it starts loading, with every nullable detail null
 * and the three remaining flags false.
 */
package unnamed

data class OrderCreatedViewState(
    val isLoading: Boolean = true,
    val orderNum: String? = null,
    val deliveredDate: String? = null,
    val isNotificationEnabled: Boolean? = null,
    val userEmail: String? = null,
    val isTelegramBotSigned: Boolean = false,
    val isMaxBotSigned: Boolean = false,
    val isFloctoryExist: Boolean = false,
)
