/*
 * Describes a product creative request by placement and optional custom parameters.
 */
package tech.belbedex.advertisingsdk.api.feature.product_creative

data class ProductCreativeQuery(
    val placementId: String,
    val customParams: Map<String, String>? = null
){
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    internal var requestId: String? = null
}
