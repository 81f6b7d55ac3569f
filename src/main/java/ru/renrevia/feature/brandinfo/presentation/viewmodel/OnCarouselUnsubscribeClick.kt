/*
 * Mirrors the subscribe handler for unsubscribing: it sends the same index and source path, and
 * re-reads the block after the suspending call before updating it.
 */
package ru.renrevia.feature.brandinfo.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.updateShortProductsFavState
import ru.renrevia.utils.getElementIndex

internal suspend fun BrandInfoViewModel.onCarouselUnsubscribeClick(moduleId: Long, product: ShortProductModel) {
    val productId = product.id
    val module = findProductBlock(moduleId) ?: return
    val index = module.products.getElementIndex(product)
    val params = UnsubscribeProductParams(
        productId = productId,
        sourceCode = index,
        analyticsPages = AnalyticsInfoPages.BRAND,
        source = module.source.getSourcePath(),
    )
    val subscribed = unsubscribeProductUseCase(params).getOrNull() ?: return
    val currentModule = findProductBlock(moduleId) ?: return
    updateProductBlock(
        moduleId,
        updateShortProductsFavState(productId, currentModule.products, !subscribed),
    )
}
