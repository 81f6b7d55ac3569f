/*
 * Adds a buy-together product to the cart from the product card. The product's position in the
 * buy-together list and the buy-together placeType go into the add request. On success, the
 * returned amounts update that list in the product info container through sendAction. Other analog
 * fields and the analogs list are left as they are, and a failed add changes nothing.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.utils.applyCartItemStates
import ru.renrevia.utils.getElementIndex

private suspend fun ProductCardViewModel.addBuyTogetherGoodToCart(productInfo: ShortProductModel) {
    val buyTogetherGoodsList = currentProductInfo()?.analogInfoModel?.buyTogetherGoods
    // The index falls back to 0 only when there is no buy-together list.
    val index = buyTogetherGoodsList?.getElementIndex(productInfo) ?: 0

    addToCartUseCase(
        AddProductToCartParams(
            product = productInfo.toAddToCartProductInfo(),
            pages = AnalyticsInfoPages.PRODUCT,
            index = index,
            placeType = "Item/BuyTogether",
        )
    ).onSuccess { productAmounts ->
        val updatedBuyTogetherGoodsList = productAmounts.applyCartItemStates(buyTogetherGoodsList)
        // The updated list comes from the snapshot taken before the add call. A null
        // analogInfoModel is left null.
        sendAction { productInfoContainer ->
            productInfoContainer.copy(
                analogInfoModel = productInfoContainer.analogInfoModel?.copy(
                    buyTogetherGoods = updatedBuyTogetherGoodsList
                )
            )
        }
    }
}
