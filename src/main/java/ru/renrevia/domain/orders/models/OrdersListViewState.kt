/*
 * Immutable snapshot of the orders list screen: load and paging state, active and history orders,
 * ads and banners, product carousels and an error text.
 */
package ru.renrevia.domain.orders.models

import ru.renrevia.domain.core.MainHorizontalProductViewType
import ru.renrevia.domain.core.models.adsbanners.AdsBannerModel
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.domain.orders.OrderActiveModel
import ru.renrevia.domain.orders.OrderHistoryModel

/**
 * Defaults describe a fresh screen: initial loading with isLoading true, page 0, not at the end,
 * and empty lists.
 */
data class OrdersListViewState(
    val loadState: OrdersListLoadState = OrdersListLoadState.INITIAL_LOADING,
    val isLoading: Boolean = true,
    val currentPage: Int = 0,
    val endReached: Boolean = false,
    val activeOrdersCount: Int = 0,
    val listActiveOrders: List<OrderActiveModel> = listOf(),
    val listHistoryOrders: List<OrderHistoryModel> = listOf(),
    val topAdsBanner: AdsBannerModel? = null,
    val listOrderedBefore: List<MainHorizontalProductViewType> = listOf(),
    val listRecentlySeen: List<MainHorizontalProductViewType> = listOf(),
    val receiveOrderViewState: ReceiveOrderViewState = ReceiveOrderViewState(),
    val banners: List<BaseBannerModel> = listOf(),
    val error: String? = null
) {
    /**
     * Body properties are computed once per instance and are left out of equals and copy
     * parameters, so each copy recomputes them from its new lists.
     */
    val userHasOrders : Boolean = listActiveOrders.isNotEmpty() || listHistoryOrders.isNotEmpty()
    val userHasHistoryOrders : Boolean = listHistoryOrders.isNotEmpty()
}
