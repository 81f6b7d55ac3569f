/*
 * Sealed row types for the discounts list, a discount entry with click callbacks and a banner
 * carousel, each overriding onComparison to test old and new rows.
 */
package ru.renrevia.domain.discounts.models

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.banners.AdvModel
import ru.renrevia.domain.core.models.productcard.CarouselBlockModel

sealed class AllDiscountsVT() : BaseViewType() {
    data class DiscountsModelVT(val model: DiscountsModel,
        val onDiscountClick: (String) -> Unit,
        val onAddInfoClick: (AdvModel) -> Unit) : AllDiscountsVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            if (_newItem !is DiscountsModelVT) return false
            // Only model is compared, so callback lambdas never affect the result; an old item of
            // another type yields false.
            return (_oldItem as? DiscountsModelVT)?.model == _newItem.model
        }
    }

    /** The banner carousel shown between the discounts (after every tenth). */
    data class BannerModel(val model: CarouselBlockModel) : AllDiscountsVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            if (_newItem !is BannerModel) return false
            // Only the banners list decides equality.
            return (_oldItem as? BannerModel)?.model?.banners == _newItem.model.banners
        }
    }
}
