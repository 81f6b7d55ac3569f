/*
 * Adds a brand-page product to the cart in the view model's scope, then re-marks the cart items in
 * the current product pairs and sends them to the paginator.
 */
package ru.renrevia.feature.brandinfo.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.markCartItemsInList

fun BrandInfoViewModel.addToCart(product: MainProductModel) {
    viewModelScope.launch {
        val index = brandInfoViewState.productPairs.getElementIndex(product)
        val params = AddProductToCartParams(
            product = product.toAddToCartProductInfo(),
            index = index,
            page = AnalyticsInfoPages.BRAND,
        )
        // A null cart returns from the lambda and leaves the list untouched, and a failure is not
        // handled here.
        addProductToCartUseCase(params).onSuccess { cart ->
            paginator.onItemsLoaded(
                (cart ?: return@onSuccess).markCartItemsInList(brandInfoViewState.productPairs),
            )
        }
    }
}
