/*
 * Adds a product from the analog list to the cart and merges the cart response back into that
 * list. The request carries the analogs source block, and on success the merged analogs replace
 * the old ones.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.utils.indexOfProduct
import ru.renrevia.utils.mergeCartAnalogs

internal suspend fun addAnalogGoodToCart(viewModel: ProductCardViewModelKmm, product: ShortProductModel) {
    // If analogForProduct or its analogs list is null, the elvis falls back to 0.
    val index = viewModel.analogForProduct?.analogs?.indexOfProduct(product) ?: 0
    val result = viewModel.addProductToCartUseCase.execute(
        AddProductToCartParams(
            product = product.toAddToCartProductInfo(),
            pages = AnalyticsInfoPages.PRODUCT,
            sourceBlock = "/Search/GetAnalogsForGood",
            maxQuantity = index
        )
    )
    if (result.isSuccess) {
        // A success value that is not a CartResponse would throw ClassCastException here.
        val response = result.getOrThrow() as CartResponse
        val analogs = response.mergeCartAnalogs(viewModel.analogForProduct?.analogs)

        viewModel.analogForProduct = viewModel.analogForProduct?.copy(analogs = analogs)
    }
    // Reload runs after both success and failure.
    viewModel.reload()
}
