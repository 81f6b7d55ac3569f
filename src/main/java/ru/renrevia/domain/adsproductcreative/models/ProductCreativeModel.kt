/*
 * Holds the data for one advertised product: identity, display text, photo, price, cart state,
 * tracking URL lists and optional video links.
 */
package ru.renrevia.domain.adsproductcreative.models

data class ProductCreativeModel(
    val productId: String,
    val skuId: String,
    val name: String,
    val vendor: String,
    val disclaimer: String,
    val photo: String,
    val isItemsInCart: Boolean,
    val impressionUrl: List<String>?,
    val clickUrl: List<String>?,
    val externalId: String,
    val price: Double,
    val viewUrl: List<String>?,

    val videoUrl: String?,
    val videoPreviewUrl: String?,
) {
    /**
     * Built once from skuId and externalId; because it is declared in the body, data-class equals
     * ignores it.
     */
    val productUrlWithToken = "https://shop.example/product/$skuId/?erid=$externalId"
}
