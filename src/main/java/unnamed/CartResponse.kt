/*
 * Serializable cart payload in which every field is nullable and defaults to null, so any field
 * can be left out of the input and the decoded object still builds.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CartResponse(
    val totalAmount: Int? = null,
    val totalSum: Double? = null,
    val totalProfit: Double? = null,
    val totalNoDiscSum: Double? = null,
    val totalPositions: Int? = null,
    val items: List<CartItemResponse>? = null,
    val promoCodes: List<PromoCodeResponse>? = null,
    val vitaminsInfo: VitaminsInfoResponse? = null,
    val minQuerySum: Double? = null,
    val deliveryDate: DeliveryDateResponse? = null,
    val totalAppliedDiscounts: List<AppliedDiscountResponse>? = null,
    val flexSets: List<FlexSetResponse>? = null,
    val autoDestEDrugConsistency: Boolean? = null,
)
