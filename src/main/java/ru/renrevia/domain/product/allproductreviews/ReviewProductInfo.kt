/*
 * Product summary shown with reviews; photo, name and prices are nullable, while the discount type
 * and flags are required.
 */
package ru.renrevia.domain.product.allproductreviews

import ru.renrevia.domain.core.models.DiscountType

data class ReviewProductInfo(
    val photo: String?,
    val name: String?,
    val price: Double?,
    val oldPrice: Double?,
    val isShowOldPrice: Boolean,
    val discountType: DiscountType,
    val isAvailable: Boolean,
    val hasBuy: Boolean
)
