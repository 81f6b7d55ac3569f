/*
 * Holds one order as decoded from JSON with kotlinx.serialization, with no logic of its own. Every
 * property is nullable and defaults to null, so an object that omits any key still decodes, and
 * the absent fields read as null. Most date-like and flag-like values stay plain strings, items
 * and totalAppliedDiscounts stay raw JsonElement trees, and status and deliveryAddress decode
 * through their own types, which must themselves be serializable.
 */
package ru.renrevia.data.core.model.order

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class KtorOrderModel(
    val id: String? = null,
    val inWork: Boolean? = null,
    val revision: Int? = null,
    val noDisband: Boolean? = null,
    val iPharmTownId: String? = null,
    val iPharmTownName: String? = null,
    val regBodyName: String? = null,
    val regBodyId: String? = null,
    val regBodyUid: String? = null,
    val autoDestId: String? = null,
    val autoDestAddr: String? = null,
    val autoDestName: String? = null,
    val autoDestWorkTime: String? = null,
    val autoDestCashless: Boolean? = null,
    val fromSite: String? = null,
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
    val shipped: String? = null,
    val status: OrderStatusEnum? = null,
    val promoCodeName: String? = null,
    val promoCodeOriginalName: String? = null,
    val callMaded: String? = null,
    val promoCodes: List<String>? = null,
    val items: List<JsonElement>? = null,
    val totalSum: Double? = null,
    val totalProfit: Double? = null,
    val totalNoDiscSum: Double? = null,
    val vitaminsToBeCredited: Int? = null,
    val vitaminsCredited: String? = null,
    val plannedVitaminsCredited: String? = null,
    val vitaminsUsed: Int? = null,
    val extraVits: Int? = null,
    val done: String? = null,
    val receiptConfirmed: String? = null,
    val retentionDate: String? = null,
    val mnogoRuCard: String? = null,
    val salePartner: List<String>? = null,
    val usersIndexNumber: Int? = null,
    val totalAppliedDiscounts: List<JsonElement>? = null,
    val uid: String? = null,
    val prescriptions: List<String>? = null,
    val courierDelivery: Boolean? = null,
    val deliveryCost: Int? = null,
    val deliveryErrorInfo: String? = null,
    val deliveryAddress: KtorDeliveryAddress? = null,
    val deliveryPayStatus: Boolean? = null,
    val deliveryLink: String? = null,
    val hasReview: Boolean? = null,
    val noVits: Boolean? = null
)
