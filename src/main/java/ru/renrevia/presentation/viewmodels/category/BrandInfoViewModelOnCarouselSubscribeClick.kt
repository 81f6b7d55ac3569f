package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.utils.buildConfig.withSubscriptionState
import ru.renrevia.utils.indexOfProduct

/**
 * Подписывается на уведомления о поступлении товара.
 *
 * Метод:
 * 1. Находит блок по moduleId
 * 2. Отправляет запрос на подписку
 * 3. При успехе обновляет состояние подписки товара в модуле
 *
 * @param moduleId идентификатор модуля
 * @param product товар для подписки
 */
private suspend fun BrandInfoViewModel.onCarouselSubscribeClick(
    moduleId: Long,
    product: ShortProductModel,
) {
    // If the block is no longer on the page, the click is ignored and no request is sent.
    val module = findProductBlock(moduleId) ?: return
    val index = module.products.indexOfProduct(product)

    // The returned flag is written as the product's subscription state. The block is re-read after
    // the call and skipped if it has disappeared.
    unsubscribeUseCase(
        SubscribeProductParams(
            index = index,
            type = 8,
            itemId = product.id,
            itemPath = null,
            placeType = module.source.sourcePath(),
            page = AnalyticsInfoPages.BRAND,
        )
    ).onSuccess { subscribed ->
        findProductBlock(moduleId)?.let { current ->
            updateProductBlock(moduleId, withSubscriptionState(subscribed, product.id, current.products))
        }
    }
}
