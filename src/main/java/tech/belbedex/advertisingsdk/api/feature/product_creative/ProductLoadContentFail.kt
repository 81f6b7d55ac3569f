/*
 * Failure event for a content load, keeping the query and the cause.
 */
package tech.belbedex.advertisingsdk.api.feature.product_creative

data class ProductLoadContentFail(
    val query:ProductCreativeQuery,
    val throwable: Throwable
): ProductCreativeEvent
