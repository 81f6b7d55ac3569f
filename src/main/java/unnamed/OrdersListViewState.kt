/*
 * Immutable orders-list state whose defaults describe loading with no items yet.
 */
package unnamed

data class OrdersListViewState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val moreOrdersLoading: Boolean = false,
    val items: List<Any?> = emptyList()
)
