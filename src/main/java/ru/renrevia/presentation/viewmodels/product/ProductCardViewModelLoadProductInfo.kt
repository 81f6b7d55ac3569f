/*
 * Loads the details shown on a product card as an extension of ProductCardViewModel. It picks a
 * banner id, then fetches banners, the group info, the vendor record and the matching price entry
 * one after another. The vendor and banners are stored in maps keyed by vendor id, and four
 * lookups start in parallel in the given scope. Everything is then written to state in one update,
 * and two analytics events are sent. If the group info cannot be loaded, the function returns
 * without touching state.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.product.models.productCard.GroupType
import ru.renrevia.data.product.models.productCard.getProductId
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.feature.product.domain.model.findItemInfo
import ru.renrevia.domain.product.productcard.hasDescriptionOrIndication

private suspend fun ProductCardViewModel.loadProductInfo(scope: CoroutineScope) {
    // The banner id is requestData.id unless the model has a non-empty productId and no
    // description or indication. For example, productId "P1" with no description gives "P1", and
    // an empty productId gives requestData.id.
    val bannerId = getProductInfoModel().productId.takeIf { !it.isNullOrEmpty() }?.let {
        if (getProductInfoModel().hasDescriptionOrIndication()) {
            requestData.id
        } else {
            getProductInfoModel().productId
        }
    } ?: requestData.id

    val banners = bannerRepository.getBanners(BannerTypeParam.Product, bannerId)

    // A null request id is sent as an empty string rather than skipping the call.
    val productInfoResult = productRepository.getGroupInfo(requestData.id ?: "")
    // On failure, nothing is cached and the banners already fetched are discarded.
    val productInfo =
        productInfoResult.getOrNull() ?: return

    // The model's productId, when not empty, takes priority over the id found in the group info.
    val innerProductId = getProductInfoModel().productId.takeIf { !it.isNullOrEmpty() }
        ?: productInfo.getProductId()

    // The vendor may be null, in which case the null vendor id becomes the key for the cache maps
    // below.
    val vendor = productRepository.getGoodVendor(innerProductId).getOrNull()

    // On the product page, the price entry is the typed price whose type equals the requested
    // priceType.
    val additionalInfo = if (requestData.infoPage == AnalyticsInfoPages.PRODUCT) {
        val itemInfoByVendorId =
            findItemInfo(productInfo, vendor?.id)
        itemInfoByVendorId?.typedPrices?.firstOrNull { it.type == requestData.priceType }
    } else {
        val anotherVendor = getProductInfoModel()
        // For a discount model, the first typed price of that same type is taken.
        if (anotherVendor.type == PriceAndRestType.Discount) {
            val itemInfoByVendorId =
                findItemInfo(productInfo, vendor?.id)
            val allPricesByVendorId = itemInfoByVendorId?.typedPrices

            allPricesByVendorId?.firstOrNull { it.type == anotherVendor.type }
        } else {
            val itemInfoByVendorId =
                findItemInfo(productInfo, vendor?.id)
            val allPricesByVendorId = itemInfoByVendorId?.typedPrices ?: listOf()
            // For any other type, a non-empty typed price list falls through to the cheapest-price
            // branch.
            if (allPricesByVendorId.isEmpty() &&
                itemInfoByVendorId?.type == PriceAndRestType.Base &&
                (itemInfoByVendorId.price ?: 0.0) > 0
            ) {
                itemInfoByVendorId.typedPrices?.firstOrNull { it.type == PriceAndRestType.Base }
            } else {
                // Cheapest of the typed prices
                allPricesByVendorId.asSequence()
                    .map { it to (it.price ?: 0.0) }
                    .filter { it.second > 0.0 }
                    .minByOrNull { it.second }
                    ?.first
            }
        }
    }

    // These maps are read back under the same vendor id when state is updated.
    vendorList[vendor?.id] = vendor
    bannerList[vendor?.id] = banners
    val isNeedHideMnn = vendor?.hideMnn == true

    // A vendor with hideMnn set gets no through-banners, and its analogs are passed as disabled.
    val promotionBanner = if (isNeedHideMnn) {
        listOf()
    } else bannerRepository.getBanners(BannerTypeParam.ProductThrough, bannerId)
    promotionBannerList[vendor?.id] = promotionBanner

    // The four jobs run concurrently and are only awaited inside the state update.
    val deferredReviews = scope.async {
        getProductReviews(innerProductId)
    }

    val analogsInfo = scope.async {
        getAnalogsInfo(
            innerProductId,
            isGoodSet = productInfo.groupType == GroupType.IPhGoodSet,
            areAnalogsDisabledInCard = isNeedHideMnn,
            isNoActiveSubstance = vendor?.interNames.isNullOrEmpty()
        )
    }
    val deferredUserPrefsModel = scope.async {
        getUserPreferencesModel()
    }
    val deferredPrDiscount = scope.async { getProgressiveDiscount(vendor, productInfo) }

    // With no price entry found, type and priceTypeId keep the values from the request.
    state.update {
        it.copy(
            productInfo = it.productInfo.copy(
                productId = innerProductId,
                type = additionalInfo?.type ?: requestData.priceType,
                priceTypeId = additionalInfo?.typeKey ?: requestData.priceTypeId,
                id = productInfo,
                anotherProductInfo = vendor
            ),
            selectionDiscount = deferredPrDiscount.await(),
            userPreferencesModel = deferredUserPrefsModel.await(),
            analogsForProductModel = analogsInfo.await(),
            reviews = deferredReviews.await(),
            promoBanners = bannerList[vendor?.id] ?: listOf(),
            bannerForIndication = promotionBannerList[vendor?.id] ?: listOf()
        )
    }
    // Runs only after the new state is in place.
    checkShowSingleResult()
    Analytics.sendEvent(EVENT_TYPE.ECOMM_SHOW_SCREEN_PRODUCT, null)
    getProductAnalytic()?.let {
        Analytics.sendEvent(
            EVENT_TYPE.ECOMM_PRODUCT_DETAIL_EVENT,
            mapOf("product" to it)
        )
    }
}
