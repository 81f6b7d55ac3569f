/*
 * Loads the details of a chosen product code and fills the product card with them. Vendor info is
 * cached per code, the card and selection events go out, and banner lists are filled only when
 * they are empty. Reviews, analogs and the progressive discount are then fetched in parallel
 * within this scope. All three results are written into the content state together once every one
 * of them has finished.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import ru.renrevia.feature.core.data.model.CartProgressiveDiscountResponse
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.product.data.model.AnalogForProductModel
import ru.renrevia.feature.product.data.model.GroupType
import ru.renrevia.feature.product.data.model.ReviewResponse
import ru.renrevia.feature.product.domain.model.findItemInfo

internal suspend fun ProductCardViewModel.selectProduct(productCode: String) = coroutineScope {
    // теперь пробуем достать вендор
    val vendorInfo = productInfoCache.getOrPut(productCode) {
        // A failed load gives null, so the event and the flags below work without vendor data.
        productRepository.loadProductInfo(productCode, null, null).getOrNull()
    }
    val itemInfo = currentProductInfo().groupInfo?.let { findItemInfo(it, vendorInfo?.id) }
    sendEvent {
        sendProductCardEvent(
            itemInfo = itemInfo,
            productCode = productCode,
            info = vendorInfo
        )
    }

    // Posters are requested only while the stored list is missing or empty, so an empty reply is
    // fetched again on the next selection.
    if (productBanners[productCode].isNullOrEmpty()) {
        productBanners[productCode] = bannerRepository.getPosters(BannerTypeParam.Product, productCode)
    }
    val hideMnn = vendorInfo?.hideMnn == true
    // при скрытом МНН сквозные баннеры не запрашиваются
    if (productThroughBanners[productCode].isNullOrEmpty()) {
        // When MNN is hidden, an empty list is stored, which counts as empty and is checked again
        // on every call.
        productThroughBanners[productCode] =
            if (hideMnn) emptyList() else bannerRepository.getPosters(BannerTypeParam.ProductThrough, productCode)
    }

    sendEvent {
        it.onProductSelected(id = productCode)
    }

    val isGoodSet = currentProductInfo().groupInfo?.groupType == GroupType.IPhGoodSet
    val noInterNames = vendorInfo?.interNames.isNullOrEmpty()

    // The three loads run concurrently. If any one throws, coroutineScope cancels the others and
    // the content state is not updated.
    val deferredReviews: Deferred<List<ReviewResponse>> = async {
        deferredReviews(productCode)
    }
    val deferredInterNames: Deferred<AnalogForProductModel> = async {
        deferredAnalogs(
            productCode = productCode,
            isGoodSet = isGoodSet,
            hideMnn = hideMnn,
            noInterNames = noInterNames
        )
    }

    val deferredPrDiscount: Deferred<CartProgressiveDiscountResponse> = async {
        deferredPrDiscount(
            goodVendor = vendorInfo
        )
    }
    // получаем следующие блоки информации
    val reviewsList = deferredReviews.await()
    val analogInfoModel = deferredInterNames.await()
    val prDiscountResponse = deferredPrDiscount.await()

    // обновляем контент
    _contentState.update { state ->
        if (state is ProductContentState.Content) {
            // Only an existing Content state takes the results. Any other state is left as it is,
            // so the fetched data is dropped.
            ProductContentState.Content(
                state.data.copy(
                    reviewsList = reviewsList,
                    analogInfoModel = analogInfoModel,
                    prDiscountResponse = prDiscountResponse
                )
            )
        } else {
            state
        }
    }
}
