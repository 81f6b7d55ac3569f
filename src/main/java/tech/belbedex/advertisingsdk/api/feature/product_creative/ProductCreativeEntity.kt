/*
 * Immutable record of one loaded product creative, matched to its query by requestId and
 * placementId.
 */
package tech.belbedex.advertisingsdk.api.feature.product_creative

data class ProductCreativeEntity(
    val requestId: String,
    val placementId: String,
    val sku: String,
    val disclaimer: String?,
    val externalId: String,
    val tracking: ProductCreativeTrackingEntity?,
    val advertiser: String?
)
