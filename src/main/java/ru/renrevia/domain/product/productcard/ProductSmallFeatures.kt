/*
 * Sealed model with two kinds of short product feature: a titled text feature, or a vendor feature
 * with click info and a vendor type.
 */
package ru.renrevia.domain.product.productcard

import ru.renrevia.feature.product.domain.model.FeatureVendorType

sealed class ProductSmallFeatures {
    data class TextFeature(val title: String, val infoText: String) : ProductSmallFeatures()
    data class VendorFeature(
        val infoText: String,
        val infoForClick: String,
        val vendorType: FeatureVendorType
    ) : ProductSmallFeatures()
}
