/*
 * Fetches the progressive discount for a vendor through loadPrDiscount, with group info either
 * passed in or read from the current product info.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.core.data.model.CartProgressiveDiscountResponse
import ru.renrevia.data.product.models.productCard.GoodVendorModel
import ru.renrevia.data.product.models.productCard.GroupInfoResult

internal suspend fun ProductCardViewModel.deferredPrDiscount(
    vendorModel: GoodVendorModel,
    groupInfo: GroupInfoResult?
): CartProgressiveDiscountResponse? = loadPrDiscount(
    vendorModel = vendorModel,
    groupInfo = groupInfo
)

/**
 * Reads groupInfoResponse from currentProductInfo at call time, so it follows whichever product is
 * current then.
 */
private suspend fun ProductCardViewModel.deferredPrDiscount(
    selected: GoodVendorModel,
): CartProgressiveDiscountResponse = loadPrDiscount(selected, currentProductInfo().groupInfoResponse)
