package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.utils.indexOfProduct
import ru.renrevia.utils.updateProductsFromCart

/**
 * Добавляет товар в корзину из карусели на странице бренда.
 *
 * Метод:
 * 1. Находит блок по moduleId
 * 2. Вычисляет индекс товара
 * 3. Отправляет запрос на добавление в корзину
 * 4. При успехе обновляет статус корзины в состоянии модуля
 *
 * @param moduleId идентификатор модуля
 * @param product добавляемый товар
 */
private suspend fun BrandInfoViewModel.onCarouselAddToCartClick(
    moduleId: Long,
    product: ShortProductModel,
) {
    // If the block is no longer on the page, the click is ignored and no request is sent.
    val module = findProductBlock(moduleId) ?: return
    // This is the product's position in the block at click time, passed with the request.
    val index = module.products.indexOfProduct(product)

    // The block is looked up again after the suspending call, since state may have changed
    // meanwhile. If the block is gone, the cart result is not applied.
    carouselUseCase(
        AddProductToCartParams(
            product = product.toAddToCartProductInfo(),
            index = index,
            page = AnalyticsInfoPages.BRAND,
            placeType = module.source.sourcePath(),
        )
    ).onSuccess { cart ->
        findProductBlock(moduleId)?.let { current ->
            updateProductBlock(moduleId, updateProductsFromCart(cart, current.products))
        }
    }
}
