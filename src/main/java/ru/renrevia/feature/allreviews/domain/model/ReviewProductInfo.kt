/*
 * Product header data for the reviews screen; both prices are nullable, and an isShowOldPrice flag
 * sits beside the nullable old price.
 */
package ru.renrevia.feature.allreviews.domain.model

import ru.renrevia.feature.core.domain.model.DiscountType

data class ReviewProductInfo(
    val photo: String,
    val name: String,
    val price: Double?,
    val oldPrice: Double?,
    val isShowOldPrice: Boolean,
    val discountType: DiscountType,
    val isAvailable: Boolean,
    val hasBuy: Boolean
)
