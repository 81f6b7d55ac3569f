/*
 * Holds the cart in domain form: totals, products, promo codes, applied discounts, delivery
 * options and a price model, with getAvailableItems in this package filtering its products.
 */
package ru.renrevia.domain.cart.models

import ru.renrevia.domain.core.models.cart.CartProductModel

data class CartModel(
    val totalSum: Double,
    val totalProfit: Double,
    val totalNoDiscSum: Double,
    val totalPositions: Int,
    val products: List<CartProductModel>,
    val promoCodes: List<CartPromoCodeModel>,
    val vitaminsInfo: VitaminsInfoModel?,
    val minQuerySum: Double,
    val totalAppliedDiscounts: List<TotalAppliedDiscountModel>,
    val isCourierDelivery: Boolean,
    val allowCourierDelivery: Boolean,
    val deliveryDate: DeliveryDateModel?,
    val priceModel: PriceCartModel
)
