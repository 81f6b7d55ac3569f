package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.data.core.model.cart.CartProgressiveDiscountResponse
import ru.renrevia.data.product.models.productCard.GoodVendorModel

/**
 * Group info is read at call time, so the discount follows the latest product state.
 */
private suspend fun ProductCardViewModel.deferredPrDiscount(
    selected: GoodVendorModel,
): CartProgressiveDiscountResponse = loadPrDiscount(selected, currentProductInfo().groupInfoResponse)
