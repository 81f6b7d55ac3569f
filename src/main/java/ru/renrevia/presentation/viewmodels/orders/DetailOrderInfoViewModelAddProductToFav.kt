/*
 * Marks an order item as favorite at once, then asks the favorite use case to add it, passing the
 * item's position and the order-info analytics page. On success the stored flag is set to the
 * value the use case returns.
 */
package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderItem
import ru.renrevia.domain.usecases.favorite.parammodel.AddProductToFavoriteParams

private suspend fun DetailOrderInfoViewModel.addProductToFav(item: OrderItem) {
    setItemFavorite(itemId = item.id, favorite = true)
    // 1-based position of the item in the order, 0 if it is not there
    val itemPosition = stateFlow.value.items.withIndex().find { it.value == item }?.index?.plus(
        1
    ) ?: 0
    addProductToFavoriteUseCase(
        AddProductToFavoriteParams(
            1,
            itemPosition,
            item.id,
            null,
            AnalyticsInfoPages.ORDER_INFO
        )
    ).onSuccess {
        // On failure this block does not run, so the flag set at the top stays true.
        setItemFavorite(itemId = item.id, favorite = it)
    }
}
