/*
 * Holds one cart line as an immutable value: product identity and display data, current and old
 * prices, quantity and its restriction, availability, badge flags and optional progressive
 * discount details.
 */
package ru.renrevia.domain.core.models.cart

import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.core.model.product.PatentTypeEnum
import ru.renrevia.domain.core.models.DiscountType

/**
 * As a data class, it takes equality, hashing and copy from every property, so two lines differing
 * only in amount are unequal; hasAnyBadges and isShowOldPrice read these flags and prices.
 */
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
    val vendor:String
)
