/*
 * Fetches sponsored products and hands them to a callback as display models. A request first reads
 * the user's local city and builds an ad parameter from it. The ad loader then returns SDK
 * products, and their ids are looked up in one search request. Each SDK product is paired with its
 * search result and mapped to a model. All work runs on a single scope, and onDestroy cancels it,
 * so nothing launched afterwards runs.
 */
package ru.renrevia.domain.adsproductcreative

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.renrevia.feature.core.data.mapper.isItemInCart
import ru.renrevia.data.core.model.product.ProductResponse
import ru.renrevia.data.core.repository.ProfileRepository
import ru.renrevia.data.search.repository.SearchRepository
import ru.renrevia.domain.adsproductcreative.models.ProductCreativeModel
import ru.renrevia.domain.core.factory.AdsProductCreativeFactory
import ru.renrevia.domain.core.factory.ProductCreativeTypeParam
import ru.renrevia.domain.core.models.adsbanners.SkuInfo
import ru.renrevia.domain.core.models.adsbanners.toAdsCityInfo
import ru.renrevia.domain.core.models.adsproductcreative.AdsSdkProductModel
import ru.renrevia.ktor.ResultOf

class ProductCreativeManager(
    private val searchRepository: SearchRepository,
    private val adsProductCreativeLoader: IAdsProductCreativeLoader,
    private val adsSdkRepository: IAdsSdkRepository,
    private val profileRepository: ProfileRepository
) : IProductCreativeManager {

    /**
     * SupervisorJob keeps a failed child, such as one impression request, from cancelling its
     * siblings or the scope; Default means callbacks from loadSearchProductList arrive off the
     * main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun getProductCreativeGoods(
        type: ProductCreativeTypeParam,
        skuInfo: SkuInfo?,
        onProductLoaded: (List<ProductCreativeModel>) -> Unit
    ) {
        scope.launch {
            // With no stored city this is null, and the parameter is sent with a null city.
            val city = profileRepository.getLocalUserCity()?.toAdsCityInfo()
            val param = AdsProductCreativeFactory.createProductCreative(type, skuInfo).apply {
                this.city = city
            }
            adsProductCreativeLoader.loadAdsProductCreativeInfo(param) {
                // An empty ad list skips the search request and reports an empty result from
                // within the loader's callback.
                if (it.isEmpty()) {
                    onProductLoaded(emptyList())
                } else {
                    loadSearchProductList(it, onProductLoaded)
                }
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
    }

    private fun loadSearchProductList(
        sdkProductModels: List<AdsSdkProductModel>,
        callback: (List<ProductCreativeModel>) -> Unit
    ) {
        scope.launch {
            // A single batched request with every SDK id, in ad order.
            when (val resultOf =
                searchRepository.loadGoodsById(sdkProductModels.map { it.id })) {
                is ResultOf.Success -> {
                    val productListContainer = resultOf.value
                    val resultList = mutableListOf<ProductCreativeModel>()
                    // Results follow ad order, and products missing from search are dropped while
                    // their impressions are still sent: with ids A, B, C and only A and C found,
                    // three impression batches go out and the result is A, C.
                    sdkProductModels.forEach { sdkProduct ->
                        sendAdsImpression(sdkProduct.impression)
                        val productResponse =
                            productListContainer?.result?.find { it.uniqueItemInfo?.id == sdkProduct.id }
                        mapperProductToProductCreative(
                            product = productResponse,
                            sdkProductModel = sdkProduct
                        )?.let { resultList.add(it) }
                    }
                    callback(resultList)
                }

                else -> {
                    // Any non-success result gives an empty list, and no impressions are sent.
                    callback(emptyList())
                }
            }
        }
    }

    private fun mapperProductToProductCreative(
        product: ProductResponse?,
        sdkProductModel: AdsSdkProductModel
    ): ProductCreativeModel? {
        return product?.let {
            ProductCreativeModel(
                articleId = product.uniqueItemInfo?.id.orEmpty(),
                productId = sdkProductModel.id,
                title = product.tradeName.orEmpty(),
                company = sdkProductModel.advertiser.takeIf { !it.isNullOrEmpty() }
                    ?: product.vendor.orEmpty(),
                disclaimer = sdkProductModel.disclaimer.orEmpty(),
                photoUrl = product.photos?.firstOrNull()?.let { photo ->
                    photo.original ?: photo.medium.orEmpty()
                }.orEmpty(),
                itemInCart = isItemInCart(product.uniqueItemInfo?.id, product.itemsInCart),
                impressionUrls = sdkProductModel.impression,
                clickUrls = sdkProductModel.click,
                artId = sdkProductModel.externalId,
                price = product.minPrice ?: 0.0,
                viewUrls = sdkProductModel.view,
                videoUrl = product.videoUrl,
                posterUrl = product.videoPreview
            )
        }
    }


    private fun sendAdsImpression(impressionUrl: List<String>?) {
        // Each batch is sent in its own coroutine and is not awaited, so the callback may run
        // before the impressions are sent.
        scope.launch {
            impressionUrl?.forEach { adsSdkRepository.requestAdsSdkUrl(it) }
        }
    }

}
