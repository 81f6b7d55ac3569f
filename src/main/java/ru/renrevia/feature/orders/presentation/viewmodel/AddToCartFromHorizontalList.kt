/*
 * Adds a product from the horizontal goods list to the cart, then refreshes that list's cart item
 * states in the view model's state. It reads the product's position and the analytics path for the
 * list type to build the request. It changes state only when the use case succeeds.
 */
package ru.renrevia.feature.orders.presentation.viewmodel

import kotlinx.coroutines.flow.update
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.orders.domain.model.OrdersHorizontalListType
import ru.renrevia.utils.applyCartItemStates
import ru.renrevia.utils.getElementIndex

internal suspend fun OrdersListViewModel.addToCartFromHorizontalList(product: ShortProductModel, listType: OrdersHorizontalListType) {
    val state = dataContainerState.value
    val products = state?.horizontalGoodsList ?: emptyList()
    // The position is taken from the list held in the state when the call starts, which may differ
    // from the list when the response arrives.
    val index = products.getElementIndex(product)

    val listPath = getPathForListType(listType)

    val productInfo = product.toAddToCartProductInfo()

    // The page is always USER_HISTORY, whatever the list type.
    val params = AddProductToCartParams(
        product = productInfo,
        index = index,
        page = AnalyticsInfoPages.USER_HISTORY,
        placeType = listPath
    )

    // Cart states are applied to the list held in the state at the time of the update.
    addProductToCartUseCase(params).onSuccess { cartResponse ->
        dataContainerState.update { currentState ->
            val currentProducts = currentState?.horizontalGoodsList ?: emptyList()
            // If the state is null, the update leaves it null. If the response is null, the
            // current list is kept unchanged.
            currentState?.copy(horizontalGoodsList = cartResponse?.applyCartItemStates(currentProducts) ?: currentProducts)
        }
    }
}
