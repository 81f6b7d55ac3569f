/*
 * Collects the product's detail features into one ProductCardVT.FullFeatures item in a fixed
 * order: shelf life, country, storage conditions, registration certificate, then one entry per
 * search attribute. Each section is skipped on its own when its data is absent or blank. matches
 * returns true, so the item is built even when no features are found.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder
import ru.renrevia.feature.product.data.model.LifeTimeType
import ru.renrevia.utils.extensions.collapseSpaces

internal class FullFeaturesBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {

    override fun matches(data: ProductInfoContainer) = true

    override fun build(data: ProductInfoContainer): List<ProductCardVT> {
        val productInfo = data.productInfo
        val group = productInfo.groupInfoResponse
        val selectedProduct = productInfo.selectedProductResponse
        val features = mutableListOf<ProductFullFeatures>()

        if (group != null) {
            // Finds the info in any group item whose id equals the selected product's id. With no
            // product selected, this compares against null.
            val lifeTimeInfo =
                group.groupItems
                    .orEmpty()
                    .flatMap { it.itemInfos.orEmpty() }
                    .firstOrNull { it.id == selectedProduct?.id }
                    ?.lifeTimeInfo
            if (lifeTimeInfo != null) {
                val description = lifeTimeInfo.description.orEmpty()
                // Drops the hint when it repeats the description. For example, a description and a
                // hint that are both "2 years" give an empty hint.
                val hint = lifeTimeInfo.hint
                    ?.takeIf { it != description }
                    .orEmpty()
                val type = lifeTimeInfo.type ?: LifeTimeType.None
                features.add(ProductFullFeatures.ShelfLifeFeature(description, hint, type))
            }
        }

        // The country comes from findSelectedItemInfo, not from the group lookup above. A null or
        // empty country adds nothing.
        productInfo.findSelectedItemInfo()
            ?.country
            .takeIf { it.isNullOrEmpty().not() }
            ?.collapseSpaces()
            ?.let { features.add(ProductFullFeatures.CountryFeature(it)) }

        if (selectedProduct != null) {
            // Each storage flag is true if any of its three source fields is true, and null counts
            // as false. The feature is added only if at least one flag is set.
            val keptDry = (selectedProduct.keepDry ?: false) || (selectedProduct.gcdKeepDry ?: false) || (selectedProduct.liKeepDry ?: false)
            val keptLight = (selectedProduct.keepLight ?: false) || (selectedProduct.gcdKpLight ?: false) || (selectedProduct.liKpLight ?: false)
            val keptChild = (selectedProduct.keepChild ?: false) || (selectedProduct.gcdKpChild ?: false) || (selectedProduct.liKpChild ?: false)

            if (keptDry || keptLight || keptChild) {
                features.add(ProductFullFeatures.KeepSpecialFeature(keptDry, keptLight, keptChild))
            }
        }

        // A whitespace-only certificate trims to empty, fails takeIf and is skipped.
        selectedProduct
            ?.regCert
            ?.collapseSpaces()
            ?.trim()
            .orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.let { features.add(ProductFullFeatures.StateRegCertFeature(it)) }

        selectedProduct
            ?.attributesForSearch
            ?.forEach { attr ->
                val type =
                    when (attr.url) {
                        "vendor" -> FeatureSearchAttributesType.Vendor
                        else ->
                            if (!selectedProduct.categoryUrl.isNullOrEmpty()) {
                                FeatureSearchAttributesType.Category
                            } else {
                                FeatureSearchAttributesType.None
                            }
                    }
                features.add(
                    ProductFullFeatures.SearchAttributeFeature(
                        type = type,
                        info = GoodVendorSearchAttribute(
                            name = attr.name.orEmpty(),
                            url = attr.url.orEmpty(),
                            valuesInfo = attr.valuesInfo
                                ?.filter { !it.name.isNullOrEmpty() }
                                ?.map { SearchAttributeInfo(it.name.orEmpty(), it.url.orEmpty()) }
                                .orEmpty(),
                        ),
                    ),
                )
            }

        return listOf(
            ProductCardVT.FullFeatures(
                selectedProductId = productInfo.id.orEmpty(),
                features = features,
                isKit = isIPhGoodSetProduct(productInfo),
            )
        )
    }

    override val viewType =
        130
}
