/*
 * Describes one order as decoded with kotlinx.serialization: a single data class whose properties
 * map to keys of an order payload and nest item, discount, prescription, sale-partner and
 * delivery-address types. It holds no logic of its own, so its values come only from whatever
 * serializer builds it.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.order.KtorDeliveryAddress
import ru.renrevia.utils.SafeOrderSalePartnerSerializer

/**
 * Every property is nullable and defaults to null, so a payload that omits a key still decodes
 * with that property left null, and every reader must handle null. Fields such as orderDate,
 * deleted, confirmed and shipped are typed String, so decoding checks no date or boolean format on
 * them. Each salePartner element is decoded by SafeOrderSalePartnerSerializer rather than the
 * default enum serializer, while status uses the default serializer for OrderStatusEnum.
 */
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
    val items: List<KtorOrderItem>? = null,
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
    val salePartner: List<@Serializable(with = SafeOrderSalePartnerSerializer::class) OrderSalePartnerEnum>? = null,
    val usersIndexNumber: Int? = null,
    val totalAppliedDiscounts: List<TotalAppliedDiscountResponse>? = null,
    val uid: String? = null,
    val prescriptions: List<KtorShortPrescription>? = null,
    val courierDelivery: Boolean? = null,
    val deliveryCost: Int? = null,
    val deliveryErrorInfo: String? = null,
    val deliveryAddress: KtorDeliveryAddress? = null,
    val deliveryPayStatus: Boolean? = null,
    val deliveryLink: String? = null,
    val hasReview: Boolean? = null,
    val noVits: Boolean? = null,
)
