/*
 * Holds a shopping cart as decoded by kotlinx.serialization, including totals, line items, promo
 * codes, applied discounts and delivery details.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload that omits any key still decodes,
 * and callers must null-check each value before using it.
 */
@Serializable
data class CartResponse(
    val totalAmount: Int? = null,
    val totalSum: Double? = null,
    val totalProfit: Double? = null,
    val totalNoDiscSum: Double? = null,
    val totalPositions: Int? = null,
    val items: List<CartProductModelResponse>? = null,
    val promoCodes: List<CartPromoCodeResponse>? = null,
    val vitaminsInfo: VitaminsInfoResponse? = null,
    val minQuerySum: Double? = null,
    val deliveryDate: DeliveryDateResponse? = null,
    val totalAppliedDiscounts: List<TotalAppliedDiscountResponse>? = null,
    val autoDestEDrugConsistency: Boolean? = null,
    val courierDelivery: Boolean? = null,
    val deliveryCost: Int? = null,
    val deliveryAddress: DeliveryAddressResponse? = null,
    val allowCourierDelivery: Boolean? = null,
)
