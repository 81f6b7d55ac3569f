/*
 * Subscribes to a carousel product, sending its index and the carousel's source path, then sets
 * its favourite state in the block from the returned flag.
 */
package ru.renrevia.feature.brandinfo.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.utils.buildConfig.updateShortProductsFavState
import ru.renrevia.utils.getElementIndex

internal suspend fun BrandInfoViewModel.onCarouselSubscribeClick(moduleId: Long, product: ShortProductModel) {
    val productId = product.id
    val module = findProductBlock(moduleId) ?: return
    val index = module.products.getElementIndex(product)
    val params = SubscribeProductParams(
        productId = productId,
        sourceCode = index,
        analyticsPages = AnalyticsInfoPages.BRAND,
        source = module.source.getSourcePath(),
    )
    val subscribed = subscribeProductUseCase(params).getOrNull() ?: return
    // Re-reading the block after the suspending call applies the flag to its latest products; a
    // failed call or a missing block leaves state unchanged.
    val currentModule = findProductBlock(moduleId) ?: return
    updateProductBlock(
        moduleId,
        updateShortProductsFavState(productId, currentModule.products, subscribed),
    )
}
