/*
 * Defines the row types of the product card list, each extending BaseViewType; most override
 * onComparison with their own equality check, while BadgesVT keeps the inherited one.
 */
package ru.renrevia.domain.product.models.fixprice

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.product.models.FeatureModel

sealed class FixPriceProductCardVT : BaseViewType() {
    data class HeaderOfFixPriceProductVT(
        val model: HeaderOfFixPriceProductModel,
        val onImageClick: (Int) -> Unit,
    ) : FixPriceProductCardVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            // Returns false unless both items are headers; otherwise equal models decide the
            // result, and onImageClick plays no part.
            return (_oldItem as? HeaderOfFixPriceProductVT ?: return false).model == (_newItem as? HeaderOfFixPriceProductVT ?: return false).model
        }
    }

    class BadgesVT(
        val badges: List<FixPriceBadgeModel>
     ) : FixPriceProductCardVT()

    class FixPriceFullFeaturesVT(
        val selectedProductId: String,
        val listFeatures: List<FeatureModel>,
    ) : FixPriceProductCardVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val oldFeatureList = (_oldItem as? FixPriceFullFeaturesVT ?: return false).listFeatures
            val newFeatureList = (_newItem as? FixPriceFullFeaturesVT ?: return false).listFeatures
            // Compares only the feature titles, in order, so a change in selectedProductId or in
            // other feature fields alone still yields true.
            return oldFeatureList.map { it.title } == newFeatureList.map { it.title }
        }
    }

    class IndicationsForUseVT(
        val selectedProductId: String,
        val indicationText: String,
    ) : FixPriceProductCardVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val oldIndication = (_oldItem as? IndicationsForUseVT ?: return false).indicationText
            val newIndication = (_newItem as? IndicationsForUseVT ?: return false).indicationText

            // The safe casts above smart-cast both items, so selectedProductId can be read here;
            // both the text and the id must match.
            return oldIndication == newIndication && _oldItem.selectedProductId == _newItem.selectedProductId
        }
    }
}
