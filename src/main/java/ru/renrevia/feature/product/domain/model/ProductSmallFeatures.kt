/*
 * Two kinds of small product feature: one typed by vendor with click info, and a plain title with
 * text.
 */
package ru.renrevia.feature.product.domain.model

sealed class ProductSmallFeatures {
    data class VendorFeature(
        val infoText: String,
        val infoForClick: String,
        val vendorType: FeatureVendorType
    ) : ProductSmallFeatures()

    data class TextFeature(
        val title: String,
        val infoText: String
    ) : ProductSmallFeatures()
}
