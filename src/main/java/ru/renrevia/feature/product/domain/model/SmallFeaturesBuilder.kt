/*
 * Builds the single small-features card entry for products that are not sets. It puts an optional
 * brand or vendor feature first, followed by one text feature per common group property. The entry
 * is flagged as last when the product has no description or indications and no priced good sets.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder
import ru.renrevia.feature.product.data.model.GoodVendorModel
import ru.renrevia.utils.extensions.collapseSpaces

class SmallFeaturesBuilder: IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override fun matches(o: ProductInfoContainer): Boolean = !o.productInfo.isIPhGoodSetProduct()
    override val viewType: Int = 70

    override fun build(o: ProductInfoContainer): List<ProductCardVT> {
        val info = o.productInfo
        val product = info.selectedProductResponse
        val isLast = !hasDescriptionOrIndications(o) && filterPricedGoodSets(o).isEmpty()
        val features = mutableListOf<ProductSmallFeatures>()
        val brand = product?.brandDescription?.name
        val vendor = info.findSelectedItemInfo()?.vendor
        info.getVendorFeature(brand,vendor,product)?.let { features.add(it) }
        val text = info.groupInfoResponse?.commonProperties?.mapNotNull {
            // Properties missing either field are dropped; the description is passed first and the
            // name second.
            if (it.description != null && it.name != null) ProductSmallFeatures.TextFeature(it.description, it.name)
            else null
        } ?: emptyList()
        features.addAll(text)
        return listOf(ProductCardVT.SmallFeatures(product?.id ?: "", features.toList(), isLastElement = isLast))
    }

    private fun ProductInfoModel?.getVendorFeature(brandName: String?, vendorName: String?, product:GoodVendorModel?): ProductSmallFeatures.VendorFeature? {
        // A non-empty brand wins over the vendor; with neither, no vendor feature is added.
        val name = brandName.takeIf { it.isNullOrEmpty().not() } ?: vendorName.takeIf { it.isNullOrEmpty().not() } ?: return null
        // Follows the same precedence, so this reports Brand exactly when the brand name was used.
        val type = if (brandName.isNullOrEmpty().not()) FeatureVendorType.Brand else FeatureVendorType.Vendor
        // Without a brand link the name itself is used as the url
        val url = product?.brandDescription?.url?:name
        return ProductSmallFeatures.VendorFeature(
            infoText = name.collapseSpaces(),
            infoForClick = url,
            vendorType = type
        )
    }
}
