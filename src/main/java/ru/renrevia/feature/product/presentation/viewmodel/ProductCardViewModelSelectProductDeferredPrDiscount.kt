/*
 * Loads the progressive discount for the vendor, using the group info response stored in
 * productInfo.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import ru.renrevia.feature.product.data.model.GoodVendorModel

internal suspend fun ProductCardViewModel.deferredPrDiscount(goodVendor: GoodVendorModel?) = this.loadPrDiscount(goodVendor, productInfo.groupInfoResponse)
