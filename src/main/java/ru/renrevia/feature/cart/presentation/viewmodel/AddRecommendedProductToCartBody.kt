/*
 * Adds a recommended product to the cart optimistically. The matching recommended entry is flagged
 * as already in the cart, then the add goes through addProductToCartUseCase. On success it refills
 * amounts, refreshes recommendations and stores the new cart response, while any failure restores
 * the saved recommended list.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import kotlinx.coroutines.flow.update
import ru.renrevia.feature.cart.domain.model.CartInfoModel
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel

internal suspend fun CartViewModel.addRecommendedProductToCartBody(product: ShortProductModel) {
    val originalRecommended = cartInfoState.value.recommended
    // One-based position for analytics: a match at list index 2 gives 3, and no match (-1 plus 1)
    // or a null list gives 0. The match uses whole-object equality, unlike the id check in the
    // update below.
    val index = originalRecommended?.indexOfFirst { it == product }?.plus(1) ?: 0

    cartInfoState.update { current ->
        current.copy(
            recommended = current.recommended?.map { recommendedProduct ->
                if (recommendedProduct.id == product.id) {
                    recommendedProduct.copy(
                        isItemsInCart = true
                    )
                } else {
                    recommendedProduct
                }
            }
        )
    }

    val result = addProductToCartUseCase(
        AddProductToCartParams(
            product = product.toAddToCartProductInfo(),
            index = index,
            page = AnalyticsInfoPages.CART,
            placeType = "/Recommendation/ByCartTop"
        )
    )
    result.onSuccess { response ->
        fillAmounts(response)
        updateRecommendedGoods()
        cartInfoState.update { it.copy(cartResponse = response) }
    }
    // The rollback runs on every failure, whatever the error type.
    result.onFailure {
        cartInfoState.update { current ->
            current.copy(recommended = originalRecommended)
        }
    }
}
