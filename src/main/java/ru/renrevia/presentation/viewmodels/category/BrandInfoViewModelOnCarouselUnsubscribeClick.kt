package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.withSubscriptionState
import ru.renrevia.utils.indexOfProduct

/**
 * Отписывается от уведомлений о поступлении товара.
 *
 * Метод:
 * 1. Находит блок по moduleId
 * 2. Вычисляет индекс товара
 * 3. Отправляет запрос на отписку
 * 4. При успехе обновляет состояние подписки товара в модуле
 *
 * @param moduleId идентификатор модуля
 * @param product товар для отписки
 */
private suspend fun BrandInfoViewModel.onCarouselUnsubscribeClick(
    moduleId: Long,
    product: ShortProductModel,
) {
    // If the block is no longer on the page, the click is ignored and no request is sent.
    val module = findProductBlock(moduleId) ?: return
    val index = module.products.indexOfProduct(product)

    // The block is re-read after the suspending call, and the update is skipped if it has
    // disappeared.
    favoritesUseCase(
        UnsubscribeProductParams(
            index = index,
            type = 8,
            itemId = product.id,
            itemPath = null,
            placeType = module.source.sourcePath(),
            page = AnalyticsInfoPages.BRAND,
        )
    ).onSuccess {
        // The result is inverted, so a true result marks the product as not subscribed.
        findProductBlock(moduleId)?.let { current ->
            updateProductBlock(moduleId, withSubscriptionState(!it, product.id, current.products))
        }
    }
}
