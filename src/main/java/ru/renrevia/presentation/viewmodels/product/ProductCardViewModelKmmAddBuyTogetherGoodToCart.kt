/*
 * Adds a product from the buy-together block to the cart and merges the cart response back into
 * that block. It finds the product in buyTogetherGoods, and on success stores the merged list into
 * a copy of analogForProduct.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.utils.indexOfProduct
import ru.renrevia.utils.mergeCartAnalogs

internal suspend fun addBuyTogetherGoodToCart(viewModel: ProductCardViewModelKmm, product: ShortProductModel) {
    // If analogForProduct or buyTogetherGoods is null, the index falls back to 0.
    val index = viewModel.analogForProduct?.buyTogetherGoods?.indexOfProduct(product) ?: 0
    val result = viewModel.addProductToCartUseCase.execute(
        AddProductToCartParams(
            product = product.toAddToCartProductInfo(),
            pages = AnalyticsInfoPages.PRODUCT,
            sourceBlock = "Item/BuyTogether",
            maxQuantity = index
        )
    )
    if (result.isSuccess) {
        val response = result.getOrThrow() as CartResponse
        val analogs = response.mergeCartAnalogs(viewModel.analogForProduct?.buyTogetherGoods)

        // If analogForProduct is null, the safe call keeps it null and nothing is stored.
        viewModel.analogForProduct = viewModel.analogForProduct?.copy(buyTogetherGoods = analogs)
    }
    // Reload runs whether or not the add succeeded.
    viewModel.reload()
}
