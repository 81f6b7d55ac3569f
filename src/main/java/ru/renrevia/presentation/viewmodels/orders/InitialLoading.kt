/*
 * Builds the first state of the orders screen. Both banner requests and the first order-history
 * page start together. The horizontal goods are then loaded according to whether any orders came
 * back. Everything is written to containerFlow as one OrdersListDataContainer.
 */
package ru.renrevia.presentation.viewmodels.orders

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ru.renrevia.data.orders.mapper.toOrderModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.feature.orders.domain.model.OrdersListDataContainer

fun OrdersListViewModel.initialLoading() {
    viewModelScope.launch {
        // Starts at the first page and then holds the number of loaded orders
        var activePage = 0
        val bannersDeferred = async {
            bannerRepository.getBanners(
                requestedBanner = bannerType.bannerType,
                bonusFilter = bannerType.optionalParameter
            )
        }
        val footerBannersDeferred = async {
            bannerRepository.getBanners(
                requestedBanner = BannerTypeParam.UserHistoryFooter,
                bonusFilter = null,
            )
        }
        val ordersDeferred = async {
            // The block reads activePage while it is still 0, because the variable only changes
            // after this result is awaited.
            orderRepository.getOrderHistory(page = activePage, pageSize = pageSize)
        }
        val orders = ordersDeferred.await().getOrNull()
        // If the history request fails, the order list is empty and both page flags are false.
        val hasNextPage = orders?.hasNextPage ?: false
        val hasPrevPage = orders?.hasPrevPage ?: false
        // Orders whose mapping returns null are dropped, so 10 received with 2 unmappable gives an
        // activePage of 8.
        val loadedOrders = orders?.orders.orEmpty().mapNotNull { it.toOrderModel() }
        activePage = loadedOrders.size
        val loadedOrdersIsNotEmpty = loadedOrders.isNotEmpty()

        val horizontalGoodsDeferred = async {
            loadHorizontalGoodsWithType(loadedOrdersIsNotEmpty)
        }
        val horizontalGoods = horizontalGoodsDeferred.await()
        val barCode = getBarCodeByteArray(loadedOrders)
        val banners = bannersDeferred.await()
        val footerBanners = footerBannersDeferred.await()

        // The whole container is replaced only after every request has finished.
        containerFlow.value = OrdersListDataContainer(
            orderList = loadedOrders,
            activePage = activePage,
            topBanners = banners,
            footerBanners = footerBanners,
            barCode = barCode,
            hasNextPage = hasNextPage,
            hasPrevPage = hasPrevPage,
            horizontalListType = horizontalGoods.first,
            horizontalGoodsList = horizontalGoods.second,
        )
    }
}
