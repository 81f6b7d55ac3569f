/*
 * Adds a brand-screen product to the cart, and on success republishes the product list through the
 * pagination source with the cart result merged in. A failed call leaves the list as it is.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.utils.buildCartProducts
import ru.renrevia.utils.findProductIndex

internal suspend fun BrandInfoViewModel.addToCartCoroutine(product: MainProductModel) {
    // The product's position in the current list is sent with the request, together with the brand
    // page as its location.
    val index = findProductIndex(products = infoViewState.products, product = product)
    carouselUseCase(
        params = AddProductToCartParams(
            product = product.toAddToCartProductInfo(),
            indexInList = index,
            location = AnalyticsInfoPages.BRAND
        )
    ).onSuccess { result ->
        paginationSource.updateProducts(
            newList = buildCartProducts(
                result = result,
                currentProducts = infoViewState.products,
            )
        )
    }
}
