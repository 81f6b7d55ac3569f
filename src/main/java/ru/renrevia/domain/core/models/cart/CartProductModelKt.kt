/*
 * Derives cart display decisions from a CartProductModel's flags and prices.
 */
@file:JvmName("CartProductModelKt")

package ru.renrevia.domain.core.models.cart

import ru.renrevia.data.core.model.product.PatentTypeEnum

fun CartProductModel.hasAnyBadges(): Boolean =
    recipeInPh || prescriptionDrug || noApplyDiscSelf || patentType != PatentTypeEnum.None

/**
 * Old 120.0 with price 99.0 shows; old 0.0, or equal prices, hides.
 */
fun CartProductModel.isShowOldPrice(): Boolean {
    return oldPriceNumeric > 0 && oldPriceNumeric != priceNumeric
}
