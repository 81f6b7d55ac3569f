/*
 * Adds a product from one of the discount screen's horizontal lists to the cart, then merges the
 * returned cart back into that same list in the view model state.
 */
package ru.renrevia.presentation.viewmodels.discounts

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.discounts.models.maindiscounts.MainDiscountsHorizontalListType
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.utils.applyCartToList
import ru.renrevia.utils.findProductIndex

internal suspend fun MainDiscountsViewModel.addProductToCart(
    listType: MainDiscountsHorizontalListType,
    product: ShortProductModel
) {
    val currentState = getState()
    val currentList = getListByType(currentState, listType)
    // The index comes from the state snapshot taken before the request, so it records where the
    // product sat when the user added it.
    val productIndex = currentList.findProductIndex(product)
    addToCartUseCase(
        AddProductToCartParams(
            product = product.toAddToCartProductInfo(),
            index = productIndex,
            page = AnalyticsInfoPages.MAIN_DISCOUNTS,
            placeType = "/Search/AllItems"
        )
    ).onSuccess { cart ->
        // The state is read again here, since it may have changed while the request was running
        val latestState = getState()
        // The list is fetched again from the latest state before the cart is applied to it; on
        // failure the state is left unchanged.
        val updatedList = cart.applyCartToList(getListByType(latestState, listType))
        updateList(latestState, listType, updatedList)
    }
}
