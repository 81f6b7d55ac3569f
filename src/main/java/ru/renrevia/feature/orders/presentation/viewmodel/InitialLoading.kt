/*
 * Loads the orders screen data in three stages. First it starts the banner, footer banner and
 * order history requests in the given scope and waits for the history. Next it may navigate to the
 * archive and loads the horizontal goods, chosen by whether any orders were mapped. Last it builds
 * the barcode and replaces dataContainerState with a new container once every request has
 * finished.
 */
package ru.renrevia.feature.orders.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.orders.data.mapper.toDomain
import ru.renrevia.feature.orders.domain.model.OrdersListDataContainer

internal suspend fun OrdersListViewModel.initialLoading(scope: CoroutineScope, isFirstLoad: Boolean) {
    // Starts at 0, so the first history page is always requested. It is then set to the count of
    // raw items returned. Items that fail mapping still count: 20 returned with 2 unmappable gives
    // currentSkip 20 but 18 orders.
    var currentTotalCount = 0

    // Start banner, footer banner and order history requests concurrently.
    val bannersDeferred = scope.async { bannerRepository.getPosters(BannerTypeParam.Orders, null) }
    val footerBannersDeferred = scope.async { bannerRepository.getPosters(BannerTypeParam.UserHistoryFooter, null) }
    val orderHistoryDeferred = scope.async {
        orderRepository.getOrderHistory(page = currentTotalCount, limit = pageSize)
    }

    val historyResult = orderHistoryDeferred.await()
    // A failed request gives null here, so the result has no orders and hasMore and hasArchive are
    // false.
    val schemaResponse = historyResult.getOrNull()

    val mappedOrders = schemaResponse?.data?.mapNotNull { it.toDomain() } ?: emptyList()

    // After navigating, the function goes on and still writes the state.
    if (isFirstLoad && mappedOrders.isEmpty() && schemaResponse != null && schemaResponse.hasArchive) {
        CommonNavigator.navigate(Route.OrdersArchive, false)
    }

    currentTotalCount = schemaResponse?.data?.size ?: 0

    // This is awaited at once, so it runs after the history request and not alongside it.
    val horizontalGoodsDeferred = scope.async {
        val isActive = mappedOrders.isNotEmpty()
        loadHorizontalGoodsWithType(isActive)
    }

    val horizontalInfo = horizontalGoodsDeferred.await()

    val barcode = getBarCodeByteArray(mappedOrders)

    // The banner results are awaited here, so the state is set only after every request has
    // completed.
    dataContainerState.value = OrdersListDataContainer(
        orders = mappedOrders,
        barcode = barcode,
        banners = bannersDeferred.await(),
        footerBanners = footerBannersDeferred.await(),
        hasMore = schemaResponse?.hasMore ?: false,
        hasArchive = schemaResponse?.hasArchive ?: false,
        horizontalListType = horizontalInfo.first,
        horizontalGoodsList = horizontalInfo.second,
        currentSkip = currentTotalCount
    )
}
