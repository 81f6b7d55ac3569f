/*
 * Groups an optional cart price, the applied discounts and a flag for showing the total discount.
 */
package ru.renrevia.feature.confirmorder.domain.model

data class PriceBlockModel(
    val priceModel: PriceCartModel? = null,
    val appliedDiscounts: List<OrderAppliedDiscountModel>? = null,
    val isShowTotalDiscount: Boolean = false
)
