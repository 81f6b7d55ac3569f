/*
 * Success event for a content load, carrying the resulting product creative entity.
 */
package tech.belbedex.advertisingsdk.api.feature.product_creative

data class ProductLoadContentSuccess(
    val entity: ProductCreativeEntity
):ProductCreativeEvent
