/*
 * Loads and assembles all product-card state in one pass. Banners, group info and the product are
 * fetched first and folded into productInfo, which then drives the price type, the video preview,
 * screen flags and the caches keyed by product id. User preferences and progressive discount load
 * concurrently on the given scope and are awaited before caching. Scroll jobs restart, an event is
 * sent, onDataLoaded runs, and the loading flag clears last.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.product.models.productCard.GroupType
import ru.renrevia.data.product.models.productCard.id
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.domain.product.models.ProductCardEvent

internal suspend fun ProductCardViewModelKmm.initLoad(
    param: String?,
    openFromSearch: Boolean,
    loaderViewModel: CoroutineScope
) {
    // The loading indicator turns on only when opened from search.
    loadingState.update { openFromSearch }

    // Banners use the explicit param if given, otherwise the args id or an empty string.
    val bannerOrgId = param ?: productArgs.id.orEmpty()

    val banners = bannerRepository.getBanners(BannerTypeParam.Product, bannerOrgId)

    val groupInfo = productRepository.getGroupInfo(productArgs.id.orEmpty()).getOrNull()
    val isGoodSet = groupInfo?.groupType == GroupType.IPhGoodSet
    // The product id is the param if given, else the group's id; a failed fetch leaves the product
    // null.
    val product = productRepository.getProduct(param ?: groupInfo?.id.orEmpty()).getOrNull()

    productInfo = productInfo.copy(
        isIPhGoodSet = isGoodSet,
        groupInfoResult = groupInfo,
        selectedProduct = product,
        maxCount = groupInfo?.itemsTotalCount ?: 0,
        manyTypeForOrganization = groupInfo?.needGroupForSmallScreen ?: false
    )

    if (productInfo.type != PriceAndRestType.Discount) {
        // True when the selected item is Base-typed and its price is above zero; in that case
        // typed prices leave the type unchanged.
        val isPriceNull = productInfo.selectedItemInfo?.type == PriceAndRestType.Base &&
                (productInfo.selectedItemInfo?.price ?: 0.0) > 0.0
        val typedPrices = productInfo.selectedItemInfo?.typedPrices.orEmpty()
        if (!isPriceNull && typedPrices.isNotEmpty()) {
            val typedPriceAndRest = typedPrices.firstOrNull { it.type == PriceAndRestType.Discount }
            // With no Discount entry, the type falls back to Base and organizationId becomes null.
            productInfo = productInfo.copy(
                type = typedPriceAndRest?.type ?: PriceAndRestType.Base,
                organizationId = typedPriceAndRest?.typeKey
            )
        }
    }
    // Preview image URL for the product video
    val video = productInfo.selectedProduct?.videoDesc
    if (!video.isNullOrEmpty()) {
        videoPreviewUrl = when {
            // For example, ".../video/abc/" yields the id "abc".
            video.contains("rutube.ru") -> "https://rutube.ru/api/video/${
                video.substringAfter("video/").substringBefore("/")
            }/thumbnail/?redirect=1"

            // Takes the last path segment without the query, so "youtu.be/xyz?t=5" gives "xyz".
            video.contains("youtu.be") -> "https://i.ytimg.com/vi/${
                video.substringAfterLast("/").substringBefore("?")
            }/hqdefault.jpg"

            // Takes the v= value up to the next parameter; unmatched hosts get an empty string
            // rather than null.
            video.contains("youtube.com") -> "https://i.ytimg.com/vi/${
                video.substringAfter("v=").substringBefore("&")
            }/hqdefault.jpg"

            else -> ""
        }
    } else {
        videoPreviewUrl = null
    }

    loadReviews()

    screenState.update {
        it.copy(
            inFavorites = productInfo.selectedProduct?.inFavorites == true,
            isKit = productInfo.isKit()
        )
    }

    loadAdditionalData()
    val selectedProduct = productInfo.selectedProduct
    productSnapshot = createProductSnapshot()

    // Both loads start before either await, so they run concurrently.
    val userPrefsDeferred = loaderViewModel.async { loadUserPrefsModel() }
    val pr2Model = loaderViewModel.async { loadPrModel() }

    progressiveDiscount = pr2Model.await()
    userPreferences = userPrefsDeferred.await()


    productsById[selectedProduct?.id] = productInfo.selectedProduct

    bannersBlock = bannersBlock.copy(
        banners = banners
    )
    // Auto-scrolling is restarted only when there is more than one banner to cycle.
    if (bannersBlock.banners.size > 1) {
        bannerScrollingJob?.cancel()
        bannerScrollingJob = autoBannerScrolling()
    }

    bannersByProductId[selectedProduct?.id] = bannersBlock.banners

    // Any earlier kit scroll stops; a new one starts only when the first group's default item has
    // set details.
    kitScrollingJob?.cancel()

    if (productInfo.groupInfoResult?.groupItems?.firstOrNull()?.itemInfos
            ?.firstOrNull { it.default == true }?.iPhGoodSetsDetails?.isNotEmpty() == true
    ) {
        kitScrollingJob = autoProductInKitScrolling()
    }

    sendEvent(ProductCardEvent.CheckShowSingleResult)

    onDataLoaded()

    loadingState.update { false }
}
