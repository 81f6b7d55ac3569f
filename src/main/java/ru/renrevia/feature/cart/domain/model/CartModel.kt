/*
 * Holds the mapped cart for the domain layer: raw totals as Doubles alongside the derived
 * priceModel, product and promo code lists, optional vitamin info and delivery date, and the
 * courier flags.
 */
package ru.renrevia.feature.cart.domain.model

import ru.renrevia.feature.confirmorder.domain.model.DeliveryDateModel
import ru.renrevia.feature.confirmorder.domain.model.TotalAppliedDiscountModel
import ru.renrevia.feature.confirmorder.domain.model.PriceCartModel
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.feature.vitsinfo.domain.model.VitaminsInfoModel

/**
 * mapToCartModel fills each field, turning missing numbers into 0 and missing lists into empty
 * ones.
 */
data class CartModel(
    val totalSum: Double,
    val totalProfit: Double,
    val totalNoDiscSum: Double,
    val totalPositions: Int,
    val products: List<CartProductModel>,
    val promoCodes: List<CartPromoCodeModel>,
    val vitaminsInfo: VitaminsInfoModel? = null,
    val minQuerySum: Double,
    val totalAppliedDiscounts: ArrayList<TotalAppliedDiscountModel>,
    val isCourierDelivery: Boolean,
    val allowCourierDelivery: Boolean = false,
    val deliveryDate: DeliveryDateModel? = null,
    val priceModel: PriceCartModel,
)
