/*
 * Clears an item's favorite flag at once, then asks the favorite use case to remove it, passing
 * the item's position and the order-info analytics page.
 */
package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderItem
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams

private suspend fun DetailOrderInfoViewModel.deleteProductFromFav(item: OrderItem) {
    val favorite = false
    setItemFavorite(itemId = item.id, favorite = favorite)
    // 1-based position of the item in the order, 0 if it is not there
    val itemPosition = stateFlow.value.items.withIndex().find { it.value == item }?.index?.plus(
        1
    ) ?: 0
    deleteProductFromFavoriteUseCase(
        DeleteProductFromFavoriteParams(
            1,
            itemPosition,
            item.id,
            null,
            AnalyticsInfoPages.ORDER_INFO
        )
    ).onSuccess {
        // The success value is inverted before it is stored, so a true result keeps the item
        // unfavorited. On failure the flag set at the top stays false.
        setItemFavorite(itemId = item.id, favorite = !it)
    }
}
