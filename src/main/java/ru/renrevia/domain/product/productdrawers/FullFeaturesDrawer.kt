/*
 * Builds the single full-features row of the product card from the selected product. Search
 * attributes come first, then any shelf-life, country and storage-condition features, each added
 * only when its source data is present. Shelf life and country are found through two separate
 * lookups of the selected item's info. Each call replaces features with a one-element list.
 */
package ru.renrevia.domain.product.productdrawers

import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.product.IProductCardVTCreator
import ru.renrevia.domain.product.mappers.findSelectedItemInfo
import ru.renrevia.domain.product.models.FeatureModel
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.domain.product.models.ProductExecuteModel
import ru.renrevia.domain.product.models.TypeClick
import ru.renrevia.utils.extensions.formatForDisplay
import ru.renrevia.utils.managers.resourses.MRString

class FullFeaturesDrawer : IProductCardVTCreator {
    /**
     * Resolved from the DI container when the drawer is constructed, so the container must be set
     * up before any instance is created.
     */
    private val resources : MRString = Inject.directDI().instance<MRString>()

    var features: List<ProductCardVT> = emptyList()

    /**
     * An attribute whose url equals this key gets the VENDOR click type instead of the type shared
     * by the other attributes.
     */
    private val vendorUrlKey: String = "vendor"

    fun fillFullFeatures(execute: ProductExecuteModel) {
        val features = mutableListOf<FeatureModel>()
        // Matches the selected product id against every item info across all group items. No
        // match, no group info or no lifeTimeInfo adds no shelf-life feature.
        val shelfLifeModel = execute.groupInfoResult?.let { groupInfo ->
            val vendorCodeToOptionId = execute.selectedProduct?.id
            val info =
                groupInfo.groupItems?.flatMap { it.itemInfos ?: emptyList() }
                    ?.firstOrNull { it.id == vendorCodeToOptionId }
            info?.lifeTimeInfo?.let {
                FeatureModel.ShelfLifeModel(it)
            }
        }

        shelfLifeModel?.let {
            features.add(it)
        }

        val country = execute.findSelectedItemInfo()?.country

        // Null and empty country values are skipped. A missing title resource becomes an empty
        // title rather than dropping the feature.
        val countryModel = if (!country.isNullOrEmpty()) {
            FeatureModel.TextFeatureModel(
                resources.country ?: "",
                country.formatForDisplay()
            )
        } else null

        countryModel?.let {
            features.add(it)
        }

        val model = execute.selectedProduct

        // Conditions are collected in the order dry, light, children. A missing resource text
        // still adds an empty entry. For example, keepDry and keepChild give the first and third
        // texts joined with ", ".
        val storageConditionList = mutableListOf<String>()
        if (model?.keepDry == true) {
            val text = resources.storageConditionKeepOutFromMoisture
            storageConditionList.add(text ?: "")
        }
        if (model?.keepLight == true) {
            val text = resources.storageConditionKeepOutFromSunlight
            storageConditionList.add(text ?: "")
        }
        if (model?.keepChild == true) {
            val text = resources.storageConditionKeepOutFromChildren
            storageConditionList.add(text ?: "")
        }
        val storageConditionFeature = if (storageConditionList.isNotEmpty())
            FeatureModel.TextFeatureModel(
                resources.storageCondition ?: "",
                storageConditionList.joinToString()
            )
        else
            null

        storageConditionFeature?.let {
            features.add(it)
        }

        // A non-empty categoryUrl takes precedence over goodGroupUrl. With neither present,
        // attributes are not clickable by type.
        val typeClick =  when {
            !model?.categoryUrl.isNullOrEmpty() -> TypeClick.ATTRIBUTE_CATEGORY
            !model?.goodGroupUrl.isNullOrEmpty() -> TypeClick.ATTRIBUTE_GOODS_GROUP
            else -> TypeClick.NONE
        }

        // Attributes without a name get an empty title. With no attributes, only the extra
        // features remain.
        val fullAttributesModels = (model?.attributesForSearch?.map { attribute ->
            FeatureModel.AttributeFeatureModel(
                info = attribute,
                title = attribute.name ?: "",
                clickType = if(attribute.url == vendorUrlKey) TypeClick.VENDOR else typeClick,
                click = execute.callbackContainer.onFeatureClick
            )
        } ?: emptyList()) + features
        // The row is emitted even when the feature list is empty. isKit is true for kits.
        this.features =
            listOf(ProductCardVT.FullFeatures(
                isKit = execute.isKit,
                selectedProductId = execute.selectedProduct?.id ?: "",
                listFeatures = fullAttributesModels
            )
        )
    }
}
