/*
 * Groups the click, impression and view tracking strings as three separate lists.
 */
package tech.belbedex.advertisingsdk.api.feature.product_creative

data class ProductCreativeTrackingEntity(
    val click: List<String>,
    val impression: List<String>,
    val view: List<String>
)
