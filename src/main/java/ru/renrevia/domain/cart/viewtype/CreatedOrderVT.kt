/*
 * Row types for the created-order screen, each a subtype of BaseViewType carrying the data to show
 * and, for some rows, click callbacks. Every data row overrides onComparison, which casts both
 * items to its own subtype, returns false if either cast fails, and then compares only chosen
 * fields instead of full data-class equality. ThanksOrderText has no fields and no override.
 */
package ru.renrevia.domain.cart.viewtype

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.adsproductcreative.models.ProductCreativeVT
import ru.renrevia.domain.cart.models.CreatedOrderInfoModel
import ru.renrevia.domain.core.models.adsbanners.AdsBannerModel

sealed class CreatedOrderVT : BaseViewType() {
    object ThanksOrderText : CreatedOrderVT()

    data class HeaderOrderInfo(
        val orderInfo: CreatedOrderInfoModel,
        val openBotClick: () -> Unit,
        val changeEmailClick: () -> Unit,
        val enableNotifClick: () -> Unit
    ) : CreatedOrderVT() {
        /**
         * Only orderInfo is compared; the three callbacks are left out, so rows rebuilt with new
         * lambdas still match.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val item1 = _newItem as? HeaderOrderInfo ?: return false
            val item2 = _oldItem as? HeaderOrderInfo ?: return false

            return item1.orderInfo == item2.orderInfo
        }
    }

    data class FlocktoryGift(
        val timerText: String,
        val onRejectClick: () -> Unit,
        val onSelectClick: () -> Unit,
    ) : CreatedOrderVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val item1 = _newItem as? FlocktoryGift ?: return false
            val item2 = _oldItem as? FlocktoryGift ?: return false

            // Only timerText is compared, so each new timer string makes the rows differ.
            return item1.timerText == item2.timerText
        }
    }

    /** The ad banner carousel in the middle of the created order's rows. */
    data class AdsMiddleBanner(val model: AdsBannerModel) : CreatedOrderVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? AdsMiddleBanner ?: return false
            val oldItem = _oldItem as? AdsMiddleBanner ?: return false
            // Matched by banner id alone, so a model with the same id but other changed fields
            // still counts as equal.
            return newItem.model.id == oldItem.model.id
        }
    }

    /** The advertised products shown under the created order. */
    data class ProductCreative(val listProducts: List<ProductCreativeVT>) : CreatedOrderVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? ProductCreative ?: return false
            val oldItem = _oldItem as? ProductCreative ?: return false
            // Compares the productModel lists in order, so a reordered, added or removed product
            // gives false.
            return newItem.listProducts.map { it.productModel } == oldItem.listProducts.map { it.productModel }
        }
    }

    /** The ad carousel of products shown under the created order. */
    data class AdsProductBanners(val model: AdsBannerModel) : CreatedOrderVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? AdsProductBanners ?: return false
            val oldItem = _oldItem as? AdsProductBanners ?: return false
            // Same id-only match as AdsMiddleBanner.
            return newItem.model.id == oldItem.model.id
        }
    }
}
