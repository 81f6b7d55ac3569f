/*
 * Adds an analog product to the cart from the product card. The product's position in the analogs
 * list and the analog search placeType go into the add request. On success, the returned cart
 * amounts are applied to the analogs list and written into the product info container through
 * sendAction. On failure, nothing is updated.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.utils.applyCartItemStates
import ru.renrevia.utils.getElementIndex

private suspend fun ProductCardViewModel.addAnalogGoodToCart(productInfo: ShortProductModel) {
    val analogsList = currentProductInfo()?.analogInfoModel?.analogs
    // The index falls back to 0 only when there is no analogs list.
    val index = analogsList?.getElementIndex(productInfo) ?: 0

    addToCartUseCase(
        AddProductToCartParams(
            product = productInfo.toAddToCartProductInfo(),
            pages = AnalyticsInfoPages.PRODUCT,
            index = index,
            placeType = "/Search/GetAnalogsForGood",
        )
    ).onSuccess { productAmounts ->
        val updatedAnalogsList = productAmounts.applyCartItemStates(analogsList)
        // The list applied here is the one read before the suspending add call. If analogInfoModel
        // is null, it stays null.
        sendAction { productInfoContainer ->
            productInfoContainer.copy(
                analogInfoModel = productInfoContainer.analogInfoModel?.copy(analogs = updatedAnalogsList)
            )
        }
    }
}
