/*
 * Loads the chosen product variant and fills the product card state in two updates: first the id,
 * stock type and vendor response, then discount, analogs, reviews and banners. Vendor responses
 * and both banner lists are kept per id in the view model's caches, so a repeated selection can
 * skip those requests. Reviews, analogs and discount load concurrently in the given scope and are
 * awaited inside the final update.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.product.models.productCard.GroupType
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.feature.product.domain.model.findItemInfo

/**
 * A failed vendor fetch caches null, and a null entry fails the elvis check, so the request is
 * retried on the next call for this id.
 */
internal suspend fun ProductCardViewModel.loadSelectedProduct(id: String, scope: CoroutineScope) {
    // получение выбранного товара для отображения при загрузке
    val selectedProductResponse = vendorCache[id] ?: productRepository.getGoodVendor(id).getOrNull().also { vendorCache[id] = it }
    // Stock is looked up by the response's own id, so a null group info or null response leaves
    // type as Base and typeKey as null.
    val stock = productInfo().groupInfoResponse?.findItemInfo(selectedProductResponse?.id)
    containerFlow.update { it.copy(productInfo = it.productInfo.copy(
        id = id,
        type = stock?.type ?: PriceAndRestType.Base,
        typeKey = stock?.typeKey,
        selectedProductResponse = selectedProductResponse
    )) }
    // An empty cached list counts as missing, so an id whose banners came back empty is requested
    // again on every call.
    if (bannersCache[id].isNullOrEmpty()) {
        bannersCache[id] = bannerRepository.getBanners(type = BannerTypeParam.Product, longId = id)
    }

    val hideMnn = selectedProductResponse?.hideMnn == true
    if (throughBannersCache[id].isNullOrEmpty()) {
        // For hideMnn products an empty list is stored; isNullOrEmpty then treats it as missing,
        // so this branch reruns each time but makes no request.
        throughBannersCache[id] = (if (hideMnn) {
            listOf()
        } else {
            bannerRepository.getBanners(type = BannerTypeParam.ProductThrough, longId = id)
        })
    }

    val reviewDeferred = scope.async { loadDeferredReviews(id) }
    val isSetProduct = productInfo().groupInfoResponse?.groupType == GroupType.IPhGoodSet
    // True when the response is null or has no interNames.
    val shouldLoadAnalogsInfo = selectedProductResponse?.interNames.isNullOrEmpty()
    val analogInfoDeferred = scope.async {
        loadAnalogsInfo(
            id = id,
            analogsLimitCount = analogsLimitCount,
            isSetProduct = isSetProduct,
            isReceptionKit = hideMnn,
            shouldLoadAnalogsInfo = shouldLoadAnalogsInfo
        )
    }
    val prDiscountDeferred = scope.async { loadDeferredPrDiscount(selectedProductResponse) }

    // All three awaits run inside the update, so an exception from any of them propagates and none
    // of these fields, nor the reset to by-date descending sort, is written.
    containerFlow.update {
        it.copy(
            prDiscountResponse = prDiscountDeferred.await(),
            analogInfoModel = analogInfoDeferred.await(),
            sortType = ProductReviewSortType.ByDate,
            sortDirection = ProductReviewSortDirection.Desc,
            reviewsList = reviewDeferred.await(),
            banners = bannersCache[id].orEmpty(),
            throughBanners = throughBannersCache[id].orEmpty()
        )
    }
}
