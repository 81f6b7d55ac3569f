/*
 * Orders archive view state; defaults start loading, with no orders.
 */
package unnamed

data class OrdersArchiveViewState(
    val isLoading: Boolean = true,
    val moreOrdersLoading: Boolean = false,
    val hasMore: Boolean = false,
    val archiveOrders: List<Any?> = emptyList()
)
