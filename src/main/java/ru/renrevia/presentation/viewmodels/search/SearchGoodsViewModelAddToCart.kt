/*
 * Adds a search-result product to the cart: its position in the current product pairs goes with
 * the request as analytics data, and on success the returned cart is applied to the pairs held in
 * state at that moment and pushed into the paginator.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.utils.applyCartToProducts
import ru.renrevia.utils.indexOfProduct

internal suspend fun SearchGoodsViewModel.addToCart(product: MainProductModel) {
    val indexProductForAnalyticsInfo = indexOfProduct(
        products = state.value.productPairs,
        product = product
    )
    val productToResponse = product.toAddToCartProductInfo()
    // Only the success branch is handled, so a failed add leaves the list as it was.
    addProductToCartUseCase(
        params = AddProductToCartParams(
            product = productToResponse,
            index = indexProductForAnalyticsInfo,
            page = AnalyticsInfoPages.SEARCH
        )
    ).onSuccess { cart ->
        paginator.updateItems(list = cart.applyCartToProducts(currentProducts = state.value.productPairs))
    }
}
