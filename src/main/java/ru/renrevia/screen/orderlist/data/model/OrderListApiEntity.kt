/*
 * One order as the order requests return it, with sum, dates and status kept as raw strings rather
 * than parsed values.
 */
package ru.renrevia.screen.orderlist.data.model

import ru.renrevia.base.data.DiscountCard
import ru.renrevia.products.data.api.model.PromoCode
import ru.renrevia.screen.orderlist.domain.model.CancelRequest
import ru.renrevia.screen.orderlist.domain.model.Positions

/**
 * Nullable fields are those the reply may lack. The three Boolean flags default to false only when
 * the constructor is called without them.
 */
data class OrderListApiEntity(
    val id: String,
    val number: String,
    val status: String,
    val statusChangedAt: String?,
    val sum: String,
    val date: String,
    val products: List<ProductsApiEntity>,
    val pharmacy: PharmacyApiEntity,
    val promoCode: PromoCode?,
    val discountCard: DiscountCard?,
    val canNotBeCanceled: Boolean = false,
    val positions: List<Positions>,
    val cancelRequest: CancelRequest?,
    val purchased: Boolean = false,
    val plannedDeliveryDate: String?,
    val inTracking: String?,
    val isDelivered: Boolean = false
)
