/*
 * Builds the small-features section of a product card from a ProductExecuteModel and stores it in
 * the features property. Kits get an empty list. Otherwise the result is a single SmallFeatures
 * item holding an optional brand or vendor entry followed by the group's common properties. That
 * item is marked as the last element only when there is no description, no indications and no set
 * details.
 */
package ru.renrevia.domain.product.productdrawers

import ru.renrevia.domain.product.IProductCardVTCreator
import ru.renrevia.domain.product.mappers.findSelectedItemInfo
import ru.renrevia.domain.product.models.FeatureModel
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.domain.product.models.ProductExecuteModel
import ru.renrevia.domain.product.models.TypeClick
import ru.renrevia.utils.extensions.isBlankText
import ru.renrevia.utils.extensions.normalizeText

class SmallFeaturesDrawer: IProductCardVTCreator {
    /**
     * Null until buildFeatures first runs; each call replaces the list rather than adding to it.
     */
    var features: List<ProductCardVT>? = null

    fun buildFeatures(model: ProductExecuteModel) {

        if (model.isKit) {
            features = emptyList()
            return
        }

        val descriptionIsEmpty = model.selectedProduct?.description.isNullOrEmpty() || model.selectedProduct?.description.isBlankText()
        val isIndicEmpty = model.selectedProduct?.indic.isNullOrEmpty() || model.selectedProduct?.indic.isBlankText()
        val isShowAllFeatures = !descriptionIsEmpty || !isIndicEmpty

        val iPhGoodSetsDetails = model.getSelectedItemInfo()?.iPhGoodSetsDetails
        val iPhGoodSetsDetailsVisible = !iPhGoodSetsDetails.isNullOrEmpty()

        // Set only when there is no description, no indications and no set details
        val isFullFeatureVisible = !isShowAllFeatures && !iPhGoodSetsDetailsVisible

        val featureModelList = mutableListOf<FeatureModel>()

        val brandName = model.selectedProduct?.brandDescription?.name
        val vendorName = model.findSelectedItemInfo()?.vendor
        // A non-empty brand name wins; otherwise the vendor name is used even if it is null or
        // empty. The click type below follows the same priority.
        val featureTitle = brandName.takeIf { !it.isNullOrEmpty() } ?: vendorName
        val typeClick = if (!brandName.isNullOrEmpty()) {
            TypeClick.BRAND
        } else if (!vendorName.isNullOrEmpty()) {
            TypeClick.VENDOR
        } else {
            TypeClick.NONE
        }

        // A null or empty title produces no entry, so with neither brand nor vendor the list
        // starts directly with the common properties.
        val brandFeatureModel = featureTitle.takeIf { !it.isNullOrEmpty() }?.normalizeText()?.let {
            FeatureModel.VendorFeatureModel(
                infoText = it,
                click = model.callbackContainer.onFeatureClick,
                clickType = typeClick,
                url = model.selectedProduct?.brandDescription?.url
            )
        }

        brandFeatureModel?.let { featureModelList.add(it) }

        // Properties missing a name or a description are dropped; for example, three properties
        // where one lacks a name give two text entries.
        val otherFeatures = model.groupInfoResult?.commonProperties?.mapNotNull {
            val value = it.description
            val title = it.name
            return@mapNotNull if (value != null && title != null) {
                FeatureModel.TextFeatureModel(value, title)
            } else {
                null
            }
        }

        featureModelList.addAll(otherFeatures ?: emptyList())

        features = listOf(ProductCardVT.SmallFeatures(
            selectedProductId = model.selectedProduct?.id.orEmpty(),
            listFeatures = featureModelList,
            isLastElement = isFullFeatureVisible,
            allFeaturesClick = model.callbackContainer.allFeaturesClick
        ))
    }
}
