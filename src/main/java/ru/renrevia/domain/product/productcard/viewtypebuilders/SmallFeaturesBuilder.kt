/*
 * Builds the single small-features row of a product card: an optional vendor or brand entry
 * followed by text entries from the group's common properties. shouldRender hides the row when
 * isIPhGoodSet holds, and priority returns a fixed value.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import ru.renrevia.domain.product.mappers.findSelectedItemInfo
import ru.renrevia.feature.product.domain.model.FeatureVendorType
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.product.productcard.ProductSmallFeatures
import ru.renrevia.domain.product.productcard.getPricedGoodSets
import ru.renrevia.domain.product.productcard.hasDescriptionOrIndication
import ru.renrevia.domain.product.productcard.isIPhGoodSet
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder
import ru.renrevia.utils.extensions.formatForDisplay

class SmallFeaturesBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {

    override fun buildViewType(model: ProductInfoContainer): List<ProductCardVT> = with(model) {
        val goodVendor = productInfo.selectedProductResponse
        // The row is marked last only when the card has neither a description or indication nor
        // any priced good sets.
        val isLastElement = !model.hasDescriptionOrIndication() && model.getPricedGoodSets().isEmpty()

        with(productInfo) {
            val features = mutableListOf<ProductSmallFeatures>()

            // A non-empty brand name from the selected product wins; otherwise the selected item's
            // vendor is used. Empty strings count as absent, so with neither, no vendor feature is
            // added.
            val vendorText = goodVendor?.brandDescription?.name?.takeIf { it.isNotEmpty() }
                ?: productInfo.findSelectedItemInfo()?.vendor.takeIf { !it.isNullOrEmpty() }

            vendorText?.let {
                // Brand is chosen exactly when the brand name supplied vendorText. The click
                // target is the brand URL, falling back to the text itself.
                val infoType =
                    if (goodVendor?.brandDescription?.name.isNullOrEmpty()) FeatureVendorType.Vendor else FeatureVendorType.Brand
                ProductSmallFeatures.VendorFeature(
                    infoText = vendorText.formatForDisplay(),
                    infoForClick = goodVendor?.brandDescription?.url ?: vendorText,
                    vendorType = infoType,
                )
            }?.let {
                features += it
            }

            // Properties lacking a description or a name are dropped, and a null property list
            // adds nothing.
            groupInfoResponse?.commonProperties.orEmpty().mapNotNull {
                if (it.description != null && it.name != null) {
                    ProductSmallFeatures.TextFeature(
                        infoText = it.description, title = it.name
                    )
                } else {
                    null
                }
            }.let { features += it }

            // Exactly one row is always returned, even with no features. A missing product id
            // becomes an empty string.
            listOf(
                ProductCardVT.SmallFeatures(
                    isLastElement,
                    goodVendor?.id ?: "",
                    features.toList(),
                )
            )
        }
    }

    override fun shouldRender(model: ProductInfoContainer): Boolean {
        return !model.productInfo.isIPhGoodSet()
    }

    override val priority: Int get() {
        return 70
    }
}
