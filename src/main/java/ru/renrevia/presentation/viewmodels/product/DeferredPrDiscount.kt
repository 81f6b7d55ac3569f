package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.data.core.model.cart.CartProgressiveDiscountResponse
import ru.renrevia.data.product.models.productCard.GoodVendorModel
import ru.renrevia.data.product.models.productCard.GroupInfoResult

/**
 * Forwards both arguments unchanged to loadPrDiscount; a null groupInfo is passed on as is.
 */
internal suspend fun ProductCardViewModel.deferredPrDiscount(
    vendorModel: GoodVendorModel,
    groupInfo: GroupInfoResult?
): CartProgressiveDiscountResponse? = loadPrDiscount(
    vendorModel = vendorModel,
    groupInfo = groupInfo
)
