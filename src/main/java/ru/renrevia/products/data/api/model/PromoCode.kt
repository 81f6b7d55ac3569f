/*
 * A promo code linked to a discount card; Java serialization requires DiscountCard to be
 * serializable too.
 */
package ru.renrevia.products.data.api.model

import java.io.Serializable

import ru.renrevia.base.data.DiscountCard

data class PromoCode(
    val id: String,
    val code: String,
    val disposable: Boolean,
    val discountCard: DiscountCard,
    val startDate: String,
    val endDate: String
): Serializable
