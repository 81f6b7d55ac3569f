/*
 * Holds one order as decoded by kotlinx.serialization, with its identifiers, dates, statuses,
 * totals, promo codes and line items. It carries no logic, so callers read the properties after
 * decoding and must null-check each one, since every property is nullable.
 */
package ru.renrevia.data.core.model.cart

import kotlinx.serialization.Serializable
import ru.renrevia.feature.core.data.model.NewOrderItemResponse

/**
 * Each property defaults to null, so kotlinx.serialization treats it as optional: a missing key
 * and an explicit JSON null both give null. The class is plain, not a data class, so two instances
 * with equal values are unequal under == and have no copy(). The items list decodes only because
 * NewOrderItemResponse is itself serializable.
 */
@Serializable
class OrderResponse (
    val id: String? = null,
    val inWork: Boolean? = null,
    val iPharmTownId: String? = null,
    val iPharmTownName: String? = null,
    val regBodyName: String? = null,
    val autoDestId: String? = null,
    val autoDestAddr: String? = null,
    val fromSite: String? = null,
    val autoDestCashless: Boolean? = null,
    val orderNum: String? = null,
    val orderDate: String? = null,
    val deleted: String? = null,
    val confirmed: String? = null,
    val edit: String? = null,
    val plannedShippedDate: String? = null,
    val plannedEndShippedDate: String? = null,
    val onDepot: String? = null,
    val trackingOnDepot: String? = null,
    val asmList: String? = null,
    val deliveryTime: String? = null,
    val trackingDeliveryTime: String? = null,
    val orderShipped: String? = null,
    val trackingOrderShipped: String? = null,
    val status: String? = null,
    val promoCodeName: String? = null,
    val callMaded: String? = null,
    val customName: String? = null,
    val promoCodes: List<String>? = null,
    val items: List<NewOrderItemResponse>? = null,
    val totalSum: Double? = null,
    val totalProfit: Double? = null,
    val totalNoDiscSum: Double? = null,
    val vitaminsToBeCredited: Int? = null,
    val vitaminsCredited: String? = null,
    val plannedVitaminsCredited: String? = null,
    val vitaminsUsed: Int? = null,
    val extraVits: Int? = null,
    val done: String? = null,
    val retentionDate: String? = null,
    val receiptConfirmed: String? = null,
    val salePartner: List<String>? = null,
    val usersIndexNumber: Int? = null,
    val courierDelivery: Boolean? = null,
    val noDisband: Boolean? = null,
    val hasReview: Boolean? = null
)
