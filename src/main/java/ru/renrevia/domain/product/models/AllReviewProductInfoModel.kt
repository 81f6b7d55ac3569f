/*
 * Product data for the reviews screen: prices as text, availability, discount kind, photo, and
 * review totals with counts and percents.
 */
package ru.renrevia.domain.product.models

import ru.renrevia.domain.core.models.DiscountType

data class AllReviewProductInfoModel(

    val id: String,

    val name: String,

    val price: String,

    val oldPrice: String,

    val isAvailable: Boolean,

    val discountType: DiscountType,

    val photo: String,

    val reviewCount: Int,

    val positiveReviewCount: Int,

    val positiveReviewPercent: Int,

    val negativeReviewCount: Int,

    val negativeReviewPercent: Int,

    val hasBuy: Boolean
)
