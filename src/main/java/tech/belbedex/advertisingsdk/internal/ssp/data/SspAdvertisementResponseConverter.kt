/*
 * Turns SSP banner and product-creative responses into domain entities. Any bid whose requestId
 * and placement match none of the places in its request is dropped. Banner bids compare a place's
 * publisherToken with the bid's placementId, and product bids compare placementId with
 * placementId. The native banner path reuses the banner mapping unchanged.
 */
package tech.belbedex.advertisingsdk.internal.ssp.data

import tech.belbedex.advertisingsdk.api.feature.product_creative.ProductCreativeEntity
import tech.belbedex.advertisingsdk.api.feature.product_creative.ProductCreativeTrackingEntity
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.banner_creative.SSPBannerCreativePlaceDTO
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.product_creative.SSPProductCreativePlaceDTO
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.responses.banner_creative.SSPBannerCreativeResponse
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.responses.product_creative.SSPProductCreativeResponse
import tech.belbedex.advertisingsdk.internal.ssp.domain.model.banner_creative.BannerCreativeBidEntity
import tech.belbedex.advertisingsdk.internal.ssp.domain.model.banner_creative.BannerCreativeTrackingEntity

/**
 * Maps the server's bids to the SDK's entities, keeping only bids that answer one of the
 * requested places (same request id and placement).
 */
internal object SspAdvertisementResponseConverter {

    /**
     * A bid is kept when some requested place has the same requestId and a publisherToken equal to
     * the bid's placementId. For example, with places (r1, tokA) and (r2, tokB), a bid (r1, tokB)
     * is dropped. Kept bids stay in response order, and an empty request list drops every bid.
     */
    fun advertisementPostResponseModelToAdvertisementModel(
        advertisementPostResponseModel: SSPBannerCreativeResponse,
        request: List<SSPBannerCreativePlaceDTO>
    ): List<BannerCreativeBidEntity> = advertisementPostResponseModel.bids
        .filter { bid -> request.any { it.requestId == bid.requestId && it.publisherToken == bid.placementId } }
        .map { bid ->
            BannerCreativeBidEntity(
                placementId = bid.placementId,
                width = bid.width,
                height = bid.height,
                adSource = bid.ad,
                url = bid.url,
                tracking = bid.tracking?.let { BannerCreativeTrackingEntity(it.imp, it.view, it.click) },
                requestId = bid.requestId,
                aspectRatio = bid.aspectRatio
            )
        }

    /**
     * Both methods take the same response type, so this one delegates directly to the banner
     * mapping.
     */
    fun nativeAdvertisementPostResponseModelToAdvertisementModel(
        advertisementPostResponseModel: SSPBannerCreativeResponse,
        request: List<SSPBannerCreativePlaceDTO>
    ): List<BannerCreativeBidEntity> = advertisementPostResponseModelToAdvertisementModel(advertisementPostResponseModel, request)

    /**
     * Matching compares placementId on both sides. A null externalId becomes an empty string.
     */
    fun productCreativeResponseToDomain(
        response: SSPProductCreativeResponse,
        request: List<SSPProductCreativePlaceDTO>
    ): List<ProductCreativeEntity> = response.bids
        .filter { bid -> request.any { it.requestId == bid.requestId && it.placementId == bid.placementId } }
        .map { bid ->
            ProductCreativeEntity(
                requestId = bid.requestId,
                placementId = bid.placementId,
                sku = bid.sku,
                disclaimer = bid.disclaimer,
                externalId = bid.externalId.orEmpty(),
                tracking = bid.tracking?.let {
                    // Null click, impression or view values become empty strings, and a bid with
                    // no tracking gets null tracking.
                    ProductCreativeTrackingEntity(it.click.orEmpty(), it.impression.orEmpty(), it.view.orEmpty())
                },
                advertiser = bid.advertiser
            )
        }
}
