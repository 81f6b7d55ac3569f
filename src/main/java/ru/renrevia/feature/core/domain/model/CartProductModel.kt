/*
 * A flat, non-null view of one cart product. It carries identity, current and old prices, amount
 * and quantity limit, availability, discount data and display flags. It is a data class, so copies
 * and equality compare every field.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.PatentTypeEnum
import ru.renrevia.feature.core.data.model.PriceAndRestType

data class CartProductModel(
    val id: String,
    val name: String,
    val photoUrl: String,
    val discountType: DiscountType,
    val prescriptionDrug: Boolean,
    val recipeInPh: Boolean,
    val notifyAppearance: Boolean,
    val deferred: Boolean,
    val isAvailable: Boolean,
    val priceNumeric: Double,
    val isPricePerItemVisible: Boolean,
    val oldPriceNumeric: Double,
    val amount: Int,
    val incomingString: String,
    val isGroupProduct: Boolean,
    val type: PriceAndRestType,
    val typeKey: String?,
    val restrictionQuantity: Int,
    val isMaxQuantityReached: Boolean,
    val prDiscountInfo: ShortProgressiveDiscountModel?,
    val noApplyDiscSelf: Boolean,
    val lifeTime: String,
    val patentType: PatentTypeEnum,
    val isLifeTimeLabelVisible: Boolean,
    val isInFav: Boolean,
    val isKit: Boolean,
    val vendor: String
)
