/*
 * Failure event for a data load, holding only the cause and no query.
 */
package tech.belbedex.advertisingsdk.api.feature.product_creative

data class ProductLoadDataFail(
    val throwable: Throwable
):ProductCreativeEvent
