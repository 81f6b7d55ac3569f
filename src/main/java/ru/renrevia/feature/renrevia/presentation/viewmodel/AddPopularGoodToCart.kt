/*
 * Adds a product from one of two main-page lists to the cart through addProductToCartUseCase. Each
 * request carries the product's index, MAIN_PAGE and a placeType that differs by list. On success,
 * the cart states that come back are merged into that same list in state. On failure, state is
 * left untouched.
 */
package ru.renrevia.feature.renrevia.presentation.viewmodel

import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.utils.applyCartItemStates
import ru.renrevia.utils.getElementIndex

internal suspend fun RenreviaViewModel.addPopularGoodToCart(product: ShortProductModel) {
    val popularGoods = getState().popularGoods
    // The product's position in the popular list is looked up before the call and sent as the
    // request's index.
    val index = popularGoods.getElementIndex(product)
    val addResult = addProductToCartUseCase(
        AddProductToCartParams(
            product = product.toAddToCartProductInfo(),
            index = index,
            page = AnalyticsInfoPages.MAIN_PAGE,
            placeType = "/Item/GoodsForTitle",
        ),
    )
    // The list is read again after the suspending call, so the cart states are applied to whatever
    // it holds now; a null result keeps it as it is.
    addResult.onSuccess { updatedItems ->
        val currentPopular = getState().popularGoods
        state.value = state.value.copy(
            popularGoods = updatedItems?.applyCartItemStates(currentPopular) ?: currentPopular,
        )
    }
}

/**
 * Same flow for the discount list, with its own placeType.
 */
internal suspend fun RenreviaViewModel.addGoodsWithDiscountToCart(product: ShortProductModel) {
    val index = getState().goodsWithDiscount.getElementIndex(product)
    addProductToCartUseCase(
        AddProductToCartParams(
            product = product.toAddToCartProductInfo(),
            index = index,
            page = AnalyticsInfoPages.MAIN_PAGE,
            placeType = "/Search/AllItems",
        ),
    ).onSuccess { updatedItems ->
        val current = getState().goodsWithDiscount
        state.value = state.value.copy(
            goodsWithDiscount = updatedItems?.applyCartItemStates(current) ?: current,
        )
    }
}
