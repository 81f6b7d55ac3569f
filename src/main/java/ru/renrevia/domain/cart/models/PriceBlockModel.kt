/*
 * Groups the cart's price figures with the applied discounts and a flag for showing the total
 * discount.
 */
package ru.renrevia.domain.cart.models

data class PriceBlockModel(
    val priceModel: PriceCartModel,
    val appliedDiscounts: List<DiscountModel>,
    val isShowTotalDiscount: Boolean
)
