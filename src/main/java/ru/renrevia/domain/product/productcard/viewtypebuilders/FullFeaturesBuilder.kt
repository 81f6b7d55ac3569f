/*
 * Assembles the full-features section of the product card from the selected product and its group
 * info. Shelf life, country, storage conditions and then search attributes are each built in turn.
 * Each one is appended to one list only when present, so the order is fixed and absent features
 * leave no gaps. The result is always exactly one FullFeatures view type, even when the list is
 * empty.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import ru.renrevia.data.product.models.productCard.LifeTimeType
import ru.renrevia.domain.product.mappers.findSelectedItemInfo
import ru.renrevia.feature.product.domain.model.FeatureSearchAttributesType
import ru.renrevia.domain.product.productcard.GoodVendorSearchAttribute
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductFullFeatures
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.product.productcard.SearchAttributeInfo
import ru.renrevia.domain.product.productcard.isIPhGoodSet
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder
import ru.renrevia.utils.extensions.toDisplayString

class FullFeaturesBuilder: IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override val priority: Int = 130
    override fun shouldRender(model: ProductInfoContainer): Boolean {
        return true
    }

    override fun buildViewType(model: ProductInfoContainer): List<ProductCardVT> {
        val productInfo = model.productInfo
        val builder = mutableListOf<ProductFullFeatures>()
//        ShelfLifeFeature
        val groupInfo = productInfo.groupInfoResponse
        val vendor = productInfo.selectedProductResponse

        // Shelf life comes from group info, not the vendor response; without group info there is
        // no shelf life feature.
        val shelfLifeFeature = if (groupInfo == null) {
            null
        } else {
            val itemInfoId = vendor?.id
            // Item infos of all group items are flattened and the first whose id equals the vendor
            // id is taken; a null vendor id matches an item info with a null id.
            val lifeTimeInfo = groupInfo.groupItems
                ?.flatMap { it.itemInfos ?: emptyList() }
                ?.find { it.id == itemInfoId }
                ?.lifeTimeInfo

            // A missing type falls back to LifeTimeType.None and missing text to empty strings, so
            // any found lifeTimeInfo yields a feature.
            lifeTimeInfo?.let { item ->
                ProductFullFeatures.ShelfLifeFeature(
                    type = item.type ?: LifeTimeType.None,
                    description = item.description ?: "",
                    hint = item.hint ?: "",
                )
            }
        }

        shelfLifeFeature?.let { builder.add(it) }

//        CountryFeature
        val selectedItemInfo = findSelectedItemInfo(productInfo)
        val country = selectedItemInfo?.country
        val countryFeature = if (country.isNullOrEmpty()) {
            null
        } else {
            ProductFullFeatures.CountryFeature(country.toDisplayString())
        }
        countryFeature?.let { builder.add(it) }

//        KeepSpecialFeature
        val keepSpecialFeature = vendor?.run {
            // Each combined flag is true when any of its three vendor fields is true, and null
            // counts as false. For example, null, true, null gives true.
            val keepDry = keepDry == true || gcdKeepDry == true || liKeepDry == true
            val keepLight = keepLight == true || gcdKpLight == true || liKpLight == true
            val keepChild = keepChild == true || gcdKpChild == true || liKpChild == true

            // If all three flags are false, no storage feature is added.
            if (keepDry || keepLight || keepChild) {
                ProductFullFeatures.KeepSpecialFeature(
                    keepDry = keepDry,
                    keepLight = keepLight,
                    keepChild = keepChild
                )
            } else {
                null
            }
        }
        keepSpecialFeature?.let { builder.add(it) }

//        SearchAttributeFeature
        val searchFeatures = vendor?.attributesForSearch?.map { i->
            ProductFullFeatures.SearchAttributeFeature(
                featureSearchAttributesType = when {
                    // The type is chosen per attribute: url "vendor" wins. Otherwise a non-empty
                    // product-level categoryUrl marks every other attribute as Category; failing
                    // that, None.
                    i.url == "vendor" -> FeatureSearchAttributesType.Vendor
                    !vendor.categoryUrl.isNullOrEmpty() -> FeatureSearchAttributesType.Category
                    else -> FeatureSearchAttributesType.None
                },
                goodVendorSearchAttribute = GoodVendorSearchAttribute(
                    attributeName = i.name ?: "",
                    attributeUrl = i.url ?: "",
                    searchAttributeInfo = i.valuesInfo
                        ?.filter {
                            // Values with null or empty names are dropped. For example, ("A",
                            // "/a") and (null, "/b") give only SearchAttributeInfo("A", "/a").
                            !it.name.isNullOrEmpty()
                        }?.map { info ->
                            SearchAttributeInfo(
                                info.name ?: "",
                                info.url ?: ""
                            )
                        } ?: emptyList()
                )
            )
        }
        // Search attributes go last in source order; a null vendor or attribute list adds nothing.
        builder.addAll(searchFeatures ?: emptyList())
        // isKit and selectedId are read from productInfo, not the vendor; a null id becomes an
        // empty string.
        return listOf(
            ProductCardVT.FullFeatures(
                isKit = productInfo.isIPhGoodSet,
                selectedId = productInfo.id ?: "",
                fullFeaturesList = builder.toList()
            )
        )
    }
}
