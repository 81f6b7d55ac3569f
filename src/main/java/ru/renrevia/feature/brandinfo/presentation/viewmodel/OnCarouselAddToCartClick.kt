/*
 * Adds a carousel product to the cart, reporting its position and the carousel's source, then
 * merges the returned cart states into that carousel.
 */
package ru.renrevia.feature.brandinfo.presentation.viewmodel

import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.utils.applyCartItemStates
import ru.renrevia.utils.getElementIndex

internal suspend fun BrandInfoViewModel.onCarouselAddToCartClick(moduleId: Long, product: ShortProductModel) {
    val module = findProductBlock(moduleId) ?: return
    val index = module.products.getElementIndex(product)
    val params = AddProductToCartParams(
        product = product.toAddToCartProductInfo(),
        index = index,
        page = AnalyticsInfoPages.BRAND,
        placeType = module.source.getSourcePath(),
    )
    val updatedProducts = addProductToCartUseCase(params).getOrNull() ?: return
    // The block is looked up again after the suspending call, so the merge starts from its current
    // products rather than the ones read before; if the block is gone by then, nothing is updated.
    val currentModule = findProductBlock(moduleId) ?: return
    updateProductBlock(moduleId, (updatedProducts ?: return).applyCartItemStates(currentModule.products))
}
