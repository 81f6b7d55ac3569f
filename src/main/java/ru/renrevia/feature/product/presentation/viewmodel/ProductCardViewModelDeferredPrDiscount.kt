/*
 * Exposes loadPrDiscount on the view model, passing the vendor and group info through, either
 * possibly null.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import ru.renrevia.feature.product.data.model.GoodVendorModel
import ru.renrevia.feature.product.data.model.GroupInfoResult

internal suspend fun ProductCardViewModel.deferredPrDiscount(
    vendor: GoodVendorModel?,
    groupInfo: GroupInfoResult?
) = loadPrDiscount(vendor, groupInfo)
